// Stand-in for OkHttp's Request as MultiRoleHolder's WebSocket upgrade reads it: target is its url.
// It is also the Firebase component container that ScreenFilterSource factories read: get hands out
// what was registered under a key.
// StartupInitializer also fills it as its service locator's builder (context, providers, registry, options).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScreenEventFilter {
    public final Object target;
    public final Map<Object, Object> components = new HashMap<>();
    public Object context;
    public Object providerA;
    public Object providerB;
    public Object registry;
    public Object providerC;
    public Object options;

    public ScreenEventFilter(Object target) {
        this.target = target;
    }

    public Object get(QualifiedKey key) {
        return components.get(key);
    }
}
