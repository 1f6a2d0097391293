// Stand-in for Jetpack Compose's LayoutNode: one node of the tree a composition builds, later shown
// as an Android view by ComposeHostView.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNode {
    public static final Function0 CONSTRUCTOR = LayoutNode::new;

    public MeasurePolicy measurePolicy;
    /** The node's modifier chain (a ChainableStep); null for none. */
    public Object modifier;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    /** The node it was added to; null for a root. */
    public LayoutNode parent;
    /** Its chain of modifier nodes (head to tail) as focus walks read it; null while it has none. */
    public NodeChain nodes;
    /** How many ancestors it has: 0 for a root. */
    public int depth;
    /** For a library composable's leaf: makes its view; null for a Row, Column or Box. */
    public Function1<Context, View> viewFactory;
    /** Where its measure and layout stand. */
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public boolean placed;
    public boolean deactivated;
    public boolean released;
    public boolean attached;
    /** Set while its positioned callbacks are still to run (MultiRoleHolder's flush clears it). */
    public boolean needsUpdate;
    private static final java.util.concurrent.atomic.AtomicInteger lastSemanticsId = new java.util.concurrent.atomic.AtomicInteger();
    /** Its id in the semantics tree, unique among the nodes made. */
    public final int semanticsId = lastSemanticsId.incrementAndGet();

    public LayoutNode() {
    }

    public LayoutNode(Function1<Context, View> viewFactory) {
        this.viewFactory = viewFactory;
    }

    public LayoutNode getParent() {
        return parent;
    }

    /** Its place among its parent's children; 0 for a root. */
    public int getOrder() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    public boolean isPlaced() {
        return placed;
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    public boolean isAttached() {
        return attached;
    }

    /** Set when its measure or layout (in the lookahead pass too) or its layer is asked for again; the host's views measure, lay out and draw themselves. */
    public boolean measureRequested;
    public boolean layoutRequested;
    public boolean layerInvalidated;

    /** requestRemeasure with Compose's $default mask (forceRequest given). */
    public static void requestRemeasure(LayoutNode node, boolean forceRequest, int mask) {
        node.measureRequested = true;
    }

    /** requestRelayout with Compose's $default mask (forceRequest given). */
    public static void requestRelayout(LayoutNode node, boolean forceRequest, int mask) {
        node.layoutRequested = true;
    }

    public void invalidateLayer() {
        layerInvalidated = true;
    }

    /** requestLookaheadRemeasure(forceRequest): the stand-in has no lookahead pass, so its measure is asked for. */
    public void invalidateMeasurements(boolean forceRequest) {
        measureRequested = true;
    }

    /** requestLookaheadRelayout(forceRequest): the stand-in has no lookahead pass, so its layout is asked for. */
    public void invalidateLayout(boolean forceRequest) {
        layoutRequested = true;
    }

    /** Its children in order, as a MutableVector. */
    public RectangleList children() {
        RectangleList list = new RectangleList(new LayoutNode[Math.max(16, children.size())]);
        for (LayoutNode child : children) {
            list.add(child);
        }
        return list;
    }

    public static final class LayoutDelegate {
        public LayoutState layoutState = LayoutState.Idle;
    }

    /** Adds a child at the end of this node's children. */
    void addChild(LayoutNode child) {
        child.parent = this;
        child.depth = depth + 1;
        children.add(child);
    }
}
