// Stand-in for the selectable node's selection callback: records on the node where the selection was made.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionCallback implements Function0<Unit> {
    public final SelectionNode node;
    public final long position;

    public SelectionCallback(SelectionNode node, long position) {
        this.node = node;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        node.lastPosition = position;
        return Unit.INSTANCE;
    }
}
