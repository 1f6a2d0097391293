// Stand-in for the SideEffect block of Jetpack Compose's SubcomposeLayout (kind 25): after each
// composition the layout's children are composed again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeUpdateAction implements Function0 {
    public final int kind;
    public final ExpandableCardBlock state;

    public NodeUpdateAction(int kind, ExpandableCardBlock state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.forceRecomposeChildren();
        return Unit.INSTANCE;
    }
}
