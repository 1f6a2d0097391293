/*
 * A modifier element that attaches a hover-icon node using the shared SharedUtils.errorCodeHigh
 * icon, with descendants not overridden. create builds the node with that icon. update swaps the
 * icon in when the node holds a different one. equals, hashCode and toString depend only on that
 * shared icon and a false override flag.
 */
package unnamed;

public final class PointerHoverIconElement extends ModifierNodeElement {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointerHoverIconElement) {
            HoverIcon icon = SharedUtils.errorCodeHigh;
            if (icon.equals(icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        return new HoverIconNode(SharedUtils.errorCodeHigh, null);
    }

    @Override
    public final void update(ModifierNode node) {
        HoverIconNodeBase hoverNode = (HoverIconNode) node;
        HoverIcon icon = SharedUtils.errorCodeHigh;
        if (!ObjectUtils.areEqual(hoverNode.icon, icon)) {
            hoverNode.icon = icon;
            // Only a node that is already under the pointer needs the new icon shown right away.
            if (hoverNode.hovered) {
                hoverNode.showIcon();
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = SharedUtils.errorCodeHigh.hashCode() * 31;
        return Boolean.hashCode(false) + i;
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + SharedUtils.errorCodeHigh + ", overrideDescendants=false)";
    }
}
