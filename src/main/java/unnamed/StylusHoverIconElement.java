/*
 * Modifier element that gives a node the handwriting hover icon plus an optional touch-bounds
 * expansion. The icon is fixed, so create, update, equals and hashCode vary only with the bounds
 * expansion. update reuses an existing node rather than replacing it.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierNodeElement {
    public final BoundsExpansion a;
    public StylusHoverIconElement(BoundsExpansion boundsExpansion) {
        this.a = boundsExpansion;
    }

    @Override
    public String toString() {
        return "StylusHoverIconModifierElement(icon=" + HoverIcon.HANDWRITING + ", overrideDescendants=false, touchBoundsExpansion=" + a + ")";
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StylusHoverIconElement)) {
            return false;
        }
        BoundsExpansion touchBoundsExpansion = ((StylusHoverIconElement) obj).a;
        HoverIcon icon = HoverIcon.HANDWRITING;
        // The icon comparison is always true, so two elements are equal exactly when their bounds
        // expansions are equal, with null matching null.
        return icon.equals(icon) && ObjectUtils.areEqual(this.a, touchBoundsExpansion);
    }
    @Override
    public final ModifierNode create() {
        BoundsExpansion touchBoundsExpansion = this.a;
        HoverIcon icon = HoverIcon.HANDWRITING;
        return new StylusHoverIconModifier(icon, touchBoundsExpansion);
    }
    @Override
    public final void update(ModifierNode model) {
        StylusHoverIconModifier stylusHoverIconModifier = (StylusHoverIconModifier) model;
        HoverIcon icon = stylusHoverIconModifier.icon;
        HoverIcon stylusIcon = HoverIcon.HANDWRITING;
        // The icon is reassigned only when the node holds a different one. It is shown again at
        // once only if the node is currently hovered.
        if (!ObjectUtils.areEqual(icon, stylusIcon)) {
            stylusHoverIconModifier.icon = stylusIcon;
            if (stylusHoverIconModifier.hovered) {
                stylusHoverIconModifier.showIcon();
            }
        }
        stylusHoverIconModifier.touchBoundsExpansion = this.a;
    }
    @Override
    public final int hashCode() {
        // A fixed part for the icon plus the bounds hash, with null counted as 0, keeps hashCode
        // consistent with equals.
        int iD = MiscUtils.combineBooleanHash(1022 * 31, 31, false);
        BoundsExpansion touchBoundsExpansion = this.a;
        return iD + (touchBoundsExpansion != null ? touchBoundsExpansion.hashCode() : 0);
    }
}
