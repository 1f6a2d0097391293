// Stand-in for Jetpack Compose's Modifier.Node: the node a ModifierNodeElement creates, linked into
// its layout node's chain (parent, child) with the kinds it handles.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public abstract class ModifierNode implements DelegatableNode {
    /** Kind bits of this node (layout, draw, focus...). */
    public int kinds;
    /** Kind bits of this node and of every node after it in the chain. */
    public int childKinds;
    public ModifierNode parent;
    public ModifierNode child;
    /** The scope this node's snapshot reads are observed under (observeReads). */
    public Object ownerScope;
    /** The coordinates of the layout this node is attached to; null while detached. */
    public Object coordinator;
    private boolean attached;
    private CoroutineScope scope;

    /** The node itself. */
    @Override
    public final ModifierNode getNode() {
        return this;
    }

    public final boolean isAttached() {
        return attached;
    }

    /** A scope on the main looper, made on first use and cancelled when the node is detached. */
    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(EffectsKt.mainContext().plus(JobKt.Job(null)));
        }
        return scope;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    final void markAsAttached() {
        attached = true;
        onAttach();
    }

    final void markAsDetached() {
        onDetach();
        attached = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
