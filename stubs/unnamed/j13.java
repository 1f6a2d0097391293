// Stand-in for the tag-manager script runtime's scope: its variables by name.
package unnamed;

import java.util.HashMap;

public final class j13 {
    public final HashMap values = new HashMap();

    /** The variable name, or undefined. */
    public final n44 P(String name) {
        Object value = this.values.get(name);
        return value == null ? n44.g : (n44) value;
    }

    /** Sets the variable name. */
    public final void N(String name, n44 value) {
        this.values.put(name, value);
    }
}
