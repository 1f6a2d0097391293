// Stand-in for Jetpack Compose's CompositionLocalMap: the locals provided where a node is created.
package unnamed;

import java.util.Map;

public final class CompositionLocalMap {
    final Map<CompositionLocal, Object> values;

    CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
