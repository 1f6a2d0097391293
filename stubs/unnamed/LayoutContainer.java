// Stand-in for Jetpack Compose's AndroidViewsHandler: the holders of the Android views embedded in
// the composition, by their layout node.
package unnamed;

import java.util.HashMap;

public final class LayoutContainer {
    private final HashMap<LayoutNode, Object> layoutNodeToHolder = new HashMap<>();

    public HashMap<LayoutNode, Object> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
