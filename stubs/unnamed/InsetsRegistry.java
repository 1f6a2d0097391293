// Stand-in for Jetpack Compose's WindowInsetsHolder registry: the insets holder of each view, by view.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap registry = new WeakHashMap();

    private InsetsRegistry() {
    }
}
