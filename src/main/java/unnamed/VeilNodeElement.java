package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class VeilNodeElement extends ModifierNodeElement {
    public final VeilState veil;

    public VeilNodeElement(VeilState veil) {
        this.veil = veil;
    }

    @Override
    public ModifierNode create() {
        VeilNode node = new VeilNode();
        node.veilState = this.veil;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        VeilNode veilNode = (VeilNode) node;

        // The old state is read before veilState is replaced at the end. The node leaves the old
        // veil's nodes before it joins the new one's.
        VeilState oldVeil = veilNode.veilState;
        if (oldVeil != null) {
            oldVeil.nodes.remove(veilNode);
        }

        if (this.veil != null) {
            this.veil.nodes.add(veilNode);
        }

        veilNode.veilState = this.veil;
    }

    @Override
    public int hashCode() {
        // Requires a non-null veil, while update and equals also accept null.
        return this.veil.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VeilNodeElement)) return false;

        VeilState otherVeil = ((VeilNodeElement) other).veil;
        return Intrinsics.areEqual(this.veil, otherVeil);
    }
}
