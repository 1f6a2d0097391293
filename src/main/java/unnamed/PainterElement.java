/*
 * Describes how a painter is drawn: create builds a PainterNode from the five fields, and update
 * copies them onto an existing node. equals and hashCode cover every field, so a changed element
 * can be told apart from an unchanged one. update always invalidates drawing but invalidates
 * measurement only when sizing may change.
 */
package unnamed;

final class PainterElement extends ModifierNodeElement {
    public final Painter painter;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;

    public PainterElement(Painter painter, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ModifierNode create() {
        PainterNode painterNode = new PainterNode();
        Painter painter = this.painter;
        painterNode.painter = painter;
        // Always true, in update as well, and toString reports it as true.
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        return painterNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterElement)) {
            return false;
        }
        PainterElement painterElement = (PainterElement) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return ObjectUtils.areEqual(this.painter, painterElement.painter) && ObjectUtils.areEqual(this.alignment, painterElement.alignment) && ObjectUtils.areEqual(this.contentScale, painterElement.contentScale) && Float.compare(this.alpha, painterElement.alpha) == 0 && ObjectUtils.areEqual(this.colorFilter, painterElement.colorFilter);
    }

    @Override
    public final int hashCode() {
        // The hash folds in the painter, a constant true, the alignment, the content scale, the
        // alpha, then the color filter, with null counting as 0. A null painter, alignment or
        // content scale throws here.
        int hash = MiscUtils.combineBooleanHash(this.painter.hashCode() * 31, 31, true);
        int withAlignment = (this.alignment.hashCode() + hash) * 31;
        int withContentScale = (this.contentScale.hashCode() + withAlignment) * 31;
        int withAlpha = FloatHashing.mix(this.alpha, withContentScale, 31);
        ColorFilter colorFilter = this.colorFilter;
        return withAlpha + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final void update(ModifierNode baseViewModel) {
        PainterNode painterNode = (PainterNode) baseViewModel;
        Painter painter = this.painter;
        boolean z = painterNode.sizeToIntrinsics;
        // Must be read before the painter is replaced, because it compares the old painter's
        // intrinsic size with the new one's. It is true if the node was not sizing to intrinsics
        // or the two sizes differ.
        boolean sizeChanged = (z && PackedSize.packedEquals(painterNode.painter.getIntrinsicSize(), painter.getIntrinsicSize())) ? false : true;
        painterNode.painter = painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        if (sizeChanged) {
            // A new painter with the same intrinsic size only redraws and keeps its measurement.
            NodeUtils.invalidateMeasurement(painterNode);
        }
        NodeUtils.invalidateDraw(painterNode);
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
