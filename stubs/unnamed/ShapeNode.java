// Stand-in for Jetpack Compose's node of a shaped, faded layer (graphicsLayer shape and alpha): it
// keeps the shape and alpha its element hands it; the node's view is not drawn by hand.
package unnamed;

final class ShapeNode extends ModifierNode {
    Shape shape;
    float alpha;
}
