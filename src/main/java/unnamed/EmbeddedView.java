/*
 * Wraps a NodeWrapper, built around a fresh NodeBuilder and a NodeListener that receives this
 * view, and hands it to delegate before keeping it in node. The view reports neither clipping nor
 * selectability and passes only its shape to semantics.
 */
package unnamed;

public final class EmbeddedView extends BaseView implements EventListener {

    public ColorScheme colorScheme;
    public Shape shape;
    public float weight;
    public final NodeWrapper node;
    public BorderCache content;

    public EmbeddedView(float weight, ColorScheme colorScheme, Shape shape) {
        this.weight = weight;
        this.colorScheme = colorScheme;
        this.shape = shape;
        NodeListener listener = new NodeListener(12, this);
        NodeWrapper wrap = new NodeWrapper(new NodeBuilder(), listener);
        delegate(wrap);
        this.node = wrap;
    }

    @Override
    public final boolean isClipped() {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final void bindTo(SemanticsPropertyReceiver event) {
        Resources2.setShape(event, this.shape);
    }

}
