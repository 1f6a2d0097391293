// Stand-in for OkHttp's Request as MultiRoleHolder's WebSocket upgrade reads it: target is its url.
// StartupInitializer also fills it as its service locator's builder (context, providers, registry, options).
package unnamed;

public final class ScreenEventFilter {
    public final Object target;
    public Object context;
    public Object providerA;
    public Object providerB;
    public Object registry;
    public Object providerC;
    public Object options;

    public ScreenEventFilter(Object target) {
        this.target = target;
    }
}
