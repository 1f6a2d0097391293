// Stand-in for Jetpack Compose's ObserverNodeOwnerScope: the scope a node's observed reads are kept
// under; a change reaches the node while it is attached.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverNodeOwnerScope {
    public static final Function1 OnObserveReadsChanged = scope -> {
        ObserverNodeOwnerScope owner = (ObserverNodeOwnerScope) scope;
        if (owner.observerNode.getNode().isAttached()) {
            owner.observerNode.onObservedReadsChanged();
        }
        return Unit.INSTANCE;
    };

    public final ObserverModifierNode observerNode;

    public ObserverNodeOwnerScope(ObserverModifierNode observerNode) {
        this.observerNode = observerNode;
    }
}
