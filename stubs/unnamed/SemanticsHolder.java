// Stand-in for Jetpack Compose's SemanticsOwner: the root of a composition's semantics tree.
package unnamed;

public final class SemanticsHolder {
    private final Competitor root;

    public SemanticsHolder(Competitor root) {
        this.root = root;
    }

    public Competitor getRoot() {
        return root;
    }
}
