/*
 * Adapts a Composer-and-int call into one renderHeaderComposable call, passing the stored step,
 * both longs and the Function3. The incoming int is only null-checked, and the changed flags are
 * built from the constant below.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SegmentRenderAction implements Function2 {
    public final ChainableStep item;
    public final long position;
    public final Function3 provider;
    public final long stub;

    public SegmentRenderAction(ChainableStep chainableStep, long j, long j2, Function3 transformer, int i) {
        this.item = chainableStep;
        this.position = j;
        this.stub = j2;
        this.provider = transformer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // 3073 already has bit 0 set, so the OR leaves it at 3073.
        int i = 3073 | 1;
        CancellationChecker.renderHeaderComposable(this.item, this.position, this.stub, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
