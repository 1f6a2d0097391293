/*
 * One Function2 serves two Compose roles, chosen by constructor. The five-argument form draws the
 * crop dialog's confirm button. Its click reads the three float states and passes them to onSave.
 * The six-argument form sets restarts, and each invoke composes AvatarImage again with the
 * captured arguments. Fields that a form does not use stay null, zero or false.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Built with the three crop states it is the crop dialog's confirm button, "Сохранить", which hands
 * zoom and offsets to onSave (disabled while busy); built with AvatarImage's arguments it is
 * AvatarImage's restart block.
 */
public final class AvatarContentLambda implements Function2 {
    public final boolean busy;
    public final ThreeArgFunction onSave;
    public final FloatState zoomState;
    public final FloatState offsetX;
    public final FloatState offsetY;
    public final Bitmap bitmap;
    public final Function0 onCancel;
    public final String error;
    public final int changed;
    /**
     * invoke checks only this flag to pick its role, and only the six-argument constructor sets it
     * true.
     */
    public final boolean restarts;

    public AvatarContentLambda(boolean busy, ThreeArgFunction onSave, FloatState zoomState, FloatState offsetX, FloatState offsetY) {
        this.busy = busy;
        this.onSave = onSave;
        this.zoomState = zoomState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.bitmap = null;
        this.onCancel = null;
        this.error = null;
        this.changed = 0;
        this.restarts = false;
    }

    public AvatarContentLambda(Bitmap bitmap, boolean busy, Function0 onCancel, String error, ThreeArgFunction onSave, int changed) {
        this.busy = busy;
        this.onSave = onSave;
        this.zoomState = null;
        this.offsetX = null;
        this.offsetY = null;
        this.bitmap = bitmap;
        this.onCancel = onCancel;
        this.error = error;
        this.changed = changed;
        this.restarts = true;
    }

    /** A button's content: the one label with the default text style. */
    static Function3 label(String text) {
        return (scope, composer, changed) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (this.restarts) {
            // The stored flags, with bit 1 set, go through updateChangedFlags before they reach
            // AvatarImage.
            AvatarComposablesKt.AvatarImage(this.bitmap, this.busy, this.onCancel, this.error, this.onSave, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        // Changed 2 (low bits 10) lets the composer skip the body when nothing forces it, and
        // skipToGroupEnd then keeps the slot table in step. Changed 0, 1 or 3 runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The states are read when the button is clicked, so onSave gets the zoom and offsets
            // current then, not those at composition.
            Function0 onClick = () -> {
                this.onSave.invoke(this.zoomState.getFloatValue(), this.offsetX.getFloatValue(), this.offsetY.getFloatValue());
                return Unit.INSTANCE;
            };
            // The button is enabled only while busy is false, so clicks during a running save do
            // nothing.
            ButtonKt.Button(onClick, null, !this.busy, null, null, null,
                    label("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c"), composer, 0, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
