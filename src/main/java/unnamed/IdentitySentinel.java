package unnamed;

public final class IdentitySentinel extends StateFactory {
    public static final IdentitySentinel INSTANCE = new IdentitySentinel();

    @Override // unnamed.StateFactory
    public final boolean equals(Object other) {
        // Equal only to itself and hashed by identity, so this instance never matches another
        // factory.
        return other == this;
    }

    @Override // unnamed.StateFactory
    public final BaseViewModel create() {
        return new IdentityNode();
    }

    @Override // unnamed.StateFactory
    public final void update(BaseViewModel node) {
        // Does nothing beyond the cast, which throws ClassCastException for a node that is not an
        // IdentityNode.
        IdentityNode identityNode = (IdentityNode) node;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
