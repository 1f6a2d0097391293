/*
 * A modifier element that is equal only to itself. create makes a fresh IdentityNode and update
 * leaves the node unchanged.
 */
package unnamed;

public final class IdentitySentinel extends ModifierNodeElement {
    public static final IdentitySentinel INSTANCE = new IdentitySentinel();

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object other) {
        // Equality by identity matches the identityHashCode below, keeping equals and hashCode
        // consistent.
        return other == this;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        return new IdentityNode();
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode node) {
        // The node is only cast; no state is transferred, so an existing node stays as it was.
        IdentityNode identityNode = (IdentityNode) node;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
