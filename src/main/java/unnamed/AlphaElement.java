/*
 * Modifier element that makes and refreshes a ShapeNode holding this element's shape. create
 * builds a new node and update rewrites an existing one the same way, and both always set alpha to
 * 1.0f.
 */
package unnamed;

final class AlphaElement extends ModifierNodeElement {
    public final Shape shape;

    public AlphaElement(Shape shape) {
        this.shape = shape;
    }

    @Override
    public final ModifierNode create() {
        ShapeNode node = new ShapeNode();
        node.shape = this.shape;
        node.alpha = 1.0f;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ShapeNode shapeNode = (ShapeNode) node;
        shapeNode.shape = this.shape;
        shapeNode.alpha = 1.0f;
    }

    @Override
    public final int hashCode() {
        int result = this.shape.hashCode();
        // Folds the fixed alpha into the hash as 31 × shape hash + Float.hashCode(1.0f), so only
        // the shape changes the result.
        return Float.hashCode(1.0f) + (result * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AlphaElement) {
            Shape otherShape = ((AlphaElement) other).shape;
            // Shapes match by reference, not by equals, which agrees with the hash because the
            // same object hashes the same.
            return this.shape == otherShape;
        }
        return false;
    }
}
