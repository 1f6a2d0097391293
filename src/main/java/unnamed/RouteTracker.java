package unnamed;

/** Told when the shown route changes, with the route that is being left. */
public interface RouteTracker {
    void onLeave(String route);
}
