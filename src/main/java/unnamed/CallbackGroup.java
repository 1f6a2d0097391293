package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 25: BasicTextField's default onTextLayout, which ignores the layout.
 */
public final class CallbackGroup implements Function1 {
    public final int kind;

    public CallbackGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layout) {
        return Unit.INSTANCE;
    }
}
