// Stand-in for Jetpack Compose's ComposeUiNode companion: the setters inline layouts call.
package unnamed;

public final class ComposeUiNode {
    /** The companion object, which inline layouts null-check before they create a node. */
    public static final ComposeUiNode Companion = new ComposeUiNode();

    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_LOCALS = new NodeSetter(1);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3);

    private ComposeUiNode() {
    }
}
