// Stand-in for Jetpack Compose's SubcomposeLayoutState: the node setters of a SubcomposeLayout (its
// state, composition context and measure policy). The stand-in lays out no subcompositions, so the
// values are only kept.
package unnamed;

public final class ExpandableCardBlock {
    public final Object reusePolicy;
    public final NodeSetter setBlock = new NodeSetter(4);
    public final NodeSetter setContext = new NodeSetter(4);
    public final NodeSetter setContent = new NodeSetter(4);

    public ExpandableCardBlock(Object reusePolicy) {
        this.reusePolicy = reusePolicy;
    }

    /** forceRecomposeChildren(): nothing is subcomposed, so nothing is recomposed. */
    public void forceRecomposeChildren() {
    }
}
