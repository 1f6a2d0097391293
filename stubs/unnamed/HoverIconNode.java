// Stand-in for Jetpack Compose's PointerHoverIconModifierNode (Modifier.pointerHoverIcon's node): its
// icon for any pointer, with the bounds it was given kept.
package unnamed;

public final class HoverIconNode extends HoverIconNodeBase {
    public final Object bounds;

    public HoverIconNode(HoverIcon icon, Object bounds) {
        super(icon);
        this.bounds = bounds;
    }
}
