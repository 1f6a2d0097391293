// Stand-in for the reader of a remembered state that Compose's text context menu providers get (kind
// 0): the state's current value (the layout coordinates the menu is placed by).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReaderLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateReaderLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
