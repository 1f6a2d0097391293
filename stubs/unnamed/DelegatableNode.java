// Stand-in for Jetpack Compose's DelegatableNode: what every modifier node interface (draw, key
// input...) extends; a ModifierNode is one.
package unnamed;

public interface DelegatableNode {
    ModifierNode getNode();

    // onDensityChange: told when the density changes; nothing by default.
    default void detach() {
    }
}
