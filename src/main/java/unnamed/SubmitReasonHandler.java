package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointer handler on the live coupon's submit button while it is not sent yet (kind 6): it keeps
 * why the button is disabled ("stake", "balance" or "unavailable"). The stand-in's pointerInput runs
 * no gesture detection, so it completes at once.
 */
public final class SubmitReasonHandler implements PointerInputEventHandler {
    public final int kind;
    public final String reason;

    public SubmitReasonHandler(int kind, String reason) {
        this.kind = kind;
        this.reason = reason;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
