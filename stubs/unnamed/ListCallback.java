// Stand-in for Compose foundation's clickable press cleanup: the DisposableEffect on an interaction
// source that, when it leaves, cancels the press still held in pressState.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListCallback implements Function1 {
    public final int mode;
    public final MutableState pressState;
    public final MutableInteractionSource source;

    public ListCallback(int mode, MutableState pressState, MutableInteractionSource source) {
        this.mode = mode;
        this.pressState = pressState;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            Object press = pressState.getValue();
            if (press instanceof PressStart) {
                source.tryEmit(new PressCancel((PressStart) press));
                pressState.setValue(null);
            }
        };
    }
}
