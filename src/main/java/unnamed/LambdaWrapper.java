package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A content slot that shows the given composable content as it is; kind 1 is the bonus transfer
 * overlay's content, composed under the transfer's slot (BonusTransferDialog).
 */
public final class LambdaWrapper implements Function2 {
    public final ComposableLambdaImpl content;
    public final int kind;

    public LambdaWrapper(ComposableLambdaImpl content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
