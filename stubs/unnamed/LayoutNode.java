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
    /** For a library composable's leaf: makes its view; null for a Row, Column or Box. */
    public Function1<Context, View> viewFactory;

    public LayoutNode() {
    }

    public LayoutNode(Function1<Context, View> viewFactory) {
        this.viewFactory = viewFactory;
    }
}
