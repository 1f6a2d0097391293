// Stand-in for Jetpack Compose's GlobalPositionAwareModifierNode: a modifier node told its layout
// coordinates once its layout node has been placed.
package unnamed;

public interface LayoutAwareNode extends DelegatableNode {
    void onUpdate(Object coordinates);
}
