// Stand-in for OkHttp's Request as MultiRoleHolder's WebSocket upgrade reads it: target is its url.
package unnamed;

public final class ScreenEventFilter {
    public final Object target;

    public ScreenEventFilter(Object target) {
        this.target = target;
    }
}
