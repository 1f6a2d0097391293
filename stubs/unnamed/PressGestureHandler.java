// Stand-in for Compose foundation's clickable pointer block (tap and press detection). The stand-in's
// views take their clicks through clickable, so the block has nothing to detect and completes at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PressGestureHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableState pressState;
    public final MutableInteractionSource source;
    public final State onClick;

    public PressGestureHandler(CoroutineScope scope, MutableState pressState, MutableInteractionSource source, State onClick) {
        this.scope = scope;
        this.pressState = pressState;
        this.source = source;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
