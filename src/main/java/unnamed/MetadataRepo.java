package unnamed;

/**
 * Holds the root table of the emoji metadata that CodepointTable entries index into.
 */
public final class MetadataRepo {
    public final RootTable root;

    public MetadataRepo(RootTable root) {
        this.root = root;
    }
}
