package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap that does nothing, for a preview bubble that is not interactive.
 */
public final class TapHandler implements Function0 {
    public final int kind;

    public TapHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
