// Stand-in for Jetpack Navigation's NavHostController: the back stack of routes, the current one
// last, and navigate(route) pushing a route onto it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Navigator {
    public final MutableState currentRoute = SnapshotState.mutableStateOf(null);
    public final List<String> backStack = new ArrayList<>();

    public void navigate(String route) {
        backStack.add(route);
        currentRoute.setValue(route);
    }

    /** Empties the back stack; the current route stays. */
    public void clearBackStack() {
        backStack.clear();
    }
}
