package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The live coupon coordinator's reconcile step (kind 25): after a bet's receipt is stored, the
 * screen's latest refresh callback (kept in source by rememberUpdatedState) runs.
 */
public final class SideEffectDispatcher implements Reconciler {
    public final MutableState source;
    public final int kind;

    public SideEffectDispatcher(MutableState source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void reconcile() {
        ((Function0) this.source.getValue()).invoke();
    }
}
