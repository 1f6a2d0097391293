package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument block told apart by its kind; kind 21 (RequestUtils.awaitResult's) takes its argument and does nothing more.
 */
public final class ArityBlock implements Function1 {
    public final int kind;

    public ArityBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
