// Stand-in for Jetpack Compose's ScopeMap: each read value mapped to one Observation or to a
// ScatterSet2 of them.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScopeMap {
    public final Map<Object, Object> scopes = new HashMap<>();
}
