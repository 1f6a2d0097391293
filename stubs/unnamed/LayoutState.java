// Stand-in for Jetpack Compose's LayoutNode.LayoutState: where a layout node's measure and layout stand.
package unnamed;

public enum LayoutState {
    Idle
}
