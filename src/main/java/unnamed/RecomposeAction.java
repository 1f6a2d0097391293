/*
 * invoke reruns the captured Icon call on the given Composer. The second argument is unboxed only
 * as an Integer check and its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart body that calls IconKt.Icon again with the captured arguments.
 */
public final class RecomposeAction implements Function2 {
    public final Painter state;
    public final String label;
    public final ChainableStep callback;
    public final long duration;
    public final int flags;

    public RecomposeAction(Painter painter, String str, ChainableStep chainableStep, long j, int i) {
        this.state = painter;
        this.label = str;
        this.callback = chainableStep;
        this.duration = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags, with their lowest bit set, are passed through updateChangedFlags
        // before the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The final 0 is passed to Icon unchanged on every rerun.
        IconKt.Icon(this.state, this.label, this.callback, this.duration, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
