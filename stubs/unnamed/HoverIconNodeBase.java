// Stand-in for Jetpack Compose's HoverIconModifierNode: the node that shows its pointer icon while a
// pointer hovers its layout. Robolectric's views show no pointer icon, so showing it does nothing.
package unnamed;

public abstract class HoverIconNodeBase extends ModifierNode {
    public HoverIcon icon;
    /** Whether a pointer hovers the node now. */
    public boolean hovered;

    protected HoverIconNodeBase(HoverIcon icon) {
        this.icon = icon;
    }

    /** Shows icon now, unless a hovered descendant shows its own. */
    public void showIcon() {
    }
}
