// Stand-in for Jetpack Compose's SemanticsPropertyReceiver: what a semantics { } block writes its
// properties to (contentDescription, and any other key set with set).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsPropertyReceiver {
    public final Map<Object, Object> properties = new LinkedHashMap<>();
    public String contentDescription;

    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
