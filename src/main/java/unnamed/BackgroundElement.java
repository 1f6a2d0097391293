/*
 * Describes a background fill of color, brush and shape, and builds or refreshes the
 * BackgroundDrawNode that draws it. create makes a new node from these values; update copies them
 * into an existing node, and only invalidates the node's outline when the shape differs. equals
 * and hashCode cover color, brush and shape, so two elements with the same three values are
 * interchangeable.
 */
package unnamed;

final class BackgroundElement extends ModifierNodeElement {
    public final long color;
    public final Brush2 brush;
    public final Shape shape;

    /**
     * Bit 1 of mask substitutes ColorKt.UNSPECIFIED for color. Bit 2 drops the brush to
     * null.
     */
    public BackgroundElement(long color, Brush2 solidBrush, Shape shape, int mask) {
        super();
        color = (mask & 1) != 0 ? ColorKt.UNSPECIFIED : color;
        this.color = color;
        this.brush = (mask & 2) != 0 ? null : solidBrush;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement backgroundElement = obj instanceof BackgroundElement ? (BackgroundElement) obj : null;
        if (backgroundElement != null) {
            long otherColor = backgroundElement.color;
            int marker = Debug.level;
            if (PackedValues.equal(this.color, otherColor) && ObjectUtils.areEqual(this.brush, backgroundElement.brush) && ObjectUtils.areEqual(this.shape, backgroundElement.shape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        BackgroundDrawNode node = new BackgroundDrawNode();
        node.color = this.color;
        node.brush = this.brush;
        // alpha is fixed at 1.0f here and in update, and is not part of equals or hashCode.
        node.alpha = 1.0f;
        node.shape = this.shape;
        long createPacked = 9205357640488583168L;
        node.lastSize = createPacked;
        return node;
    }

    @Override
    public final void update(ModifierNode du) {
        BackgroundDrawNode node = (BackgroundDrawNode) du;
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0f;
        Shape current = node.shape;
        Shape shape = this.shape;
        // Shapes are compared with equals, so an equal but distinct shape keeps the old one and
        // skips the outline invalidation; draw is invalidated on every update either way.
        if (!ObjectUtils.areEqual(current, shape)) {
            node.shape = shape;
            node.invalidateOutline();
        }
        NodeUtils.invalidateDraw(node);
    }

    @Override
    public final int hashCode() {
        int marker = Debug.level;
        // shape is dereferenced, so it must be non-null; a null brush adds 0 instead.
        int hash = (FloatHashing.mix(1.0f, ((Long.hashCode(this.color) * 31) + (this.brush != null ? this.brush.hashCode() : 0)) * 31, 31) + this.shape.hashCode());
        return hash;
    }
}
