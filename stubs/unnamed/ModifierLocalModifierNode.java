// Stand-in for a Compose node that provides modifier-local values: the values it provides, by key.
package unnamed;

import java.util.HashMap;

public final class ModifierLocalModifierNode {
    /** The provided values. */
    public final Values providedValues = new Values();

    public static final class Values {
        public final HashMap map = new HashMap();

        /** The value provided for key, or null. */
        public final Object get(ModifierLocal key) {
            return this.map.get(key);
        }
    }
}
