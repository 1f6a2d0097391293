// Stand-in for Jetpack Compose's StylusHoverIconModifierNode: its icon while a stylus hovers the
// layout, or its bounds grown by touchBoundsExpansion.
package unnamed;

public final class StylusHoverIconModifier extends HoverIconNodeBase {
    public BoundsExpansion touchBoundsExpansion;

    public StylusHoverIconModifier(HoverIcon icon, BoundsExpansion touchBoundsExpansion) {
        super(icon);
        this.touchBoundsExpansion = touchBoundsExpansion;
    }
}
