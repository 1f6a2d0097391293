package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The "close" item of a live match's markets list (MatchRecordAction): the full-width "Закрыть"
 * button, as the prematch list's close item (ComposableLambda3 0) draws it; a tap sets the sheet's
 * flag back to false, as the sheet's own dismiss (StateToggle 28) does. kind is the lambda's case
 * number at the call site.
 */
public final class SinkRequest implements Function3 {
    public final MutableState closeState;
    public final int kind;

    public SinkRequest(MutableState closeState, int kind) {
        this.closeState = closeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ChainableStep modifier = SizeKt.heightIn(NoBrush.INSTANCE, 48.0f, Float.NaN);
            ComposableLambdaImpl label = new ComposableLambdaImpl(new ActionInvoker2(1), false, -701285769);
            ButtonKt.Button(new StateToggle(this.closeState, 28), modifier, false, null, null, null, null, label, composer, 805306416, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
