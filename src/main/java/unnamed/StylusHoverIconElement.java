package unnamed;

public final class StylusHoverIconElement extends ModifierNodeElement {
    public final BoundsExpansion a;
    public StylusHoverIconElement(BoundsExpansion boundsExpansion) {
        this.a = boundsExpansion;
    }

    @Override
    public String toString() {
        return "StylusHoverIconModifierElement(icon=" + PlatformHelpers.STYLUS_ICON + ", overrideDescendants=false, touchBoundsExpansion=" + a + ")";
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
        HoverIcon icon = PlatformHelpers.STYLUS_ICON;
        return icon.equals(icon) && ObjectUtils.areEqual(this.a, touchBoundsExpansion);
    }
    @Override
    public final ModifierNode create() {
        BoundsExpansion touchBoundsExpansion = this.a;
        HoverIcon icon = PlatformHelpers.STYLUS_ICON;
        return new StylusHoverIconModifier(icon, touchBoundsExpansion);
    }
    @Override
    public final void update(ModifierNode model) {
        PointerHoverNode stylusHoverIconModifier = (StylusHoverIconModifier) model;
        HoverIcon icon = stylusHoverIconModifier.icon;
        HoverIcon stylusIcon = PlatformHelpers.STYLUS_ICON;
        if (!ObjectUtils.areEqual(icon, stylusIcon)) {
            stylusHoverIconModifier.icon = stylusIcon;
            if (stylusHoverIconModifier.hovered) {
                stylusHoverIconModifier.refreshIcon();
            }
        }
        stylusHoverIconModifier.touchBoundsExpansion = this.a;
    }
    @Override
    public final int hashCode() {
        int iD = MiscUtils.combineHash(1022 * 31, 31, false);
        BoundsExpansion touchBoundsExpansion = this.a;
        return iD + (touchBoundsExpansion != null ? touchBoundsExpansion.hashCode() : 0);
    }
}
