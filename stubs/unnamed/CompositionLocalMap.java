// Stand-in for Jetpack Compose's CompositionLocalMap: the locals provided where a node is created.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(Collections.emptyMap());

    final Map<CompositionLocal, Object> values;

    CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    public boolean containsKey(CompositionLocal local) {
        return values.containsKey(local);
    }

    /** The holder of the value provided for local here, or null when none is provided. */
    public LocalValueHolder holder(CompositionLocal local) {
        if (!values.containsKey(local)) {
            return null;
        }
        Object value = values.get(local);
        return map -> value;
    }

    /** A map built from another one with some values put in (PersistentMap.Builder). */
    public static final class Builder {
        final HashMap<CompositionLocal, Object> values;

        public Builder(CompositionLocalMap base) {
            this.values = new HashMap<>(base.values);
        }

        public void put(CompositionLocal local, Object value) {
            values.put(local, value);
        }

        public CompositionLocalMap build() {
            return new CompositionLocalMap(new HashMap<>(values));
        }
    }
}
