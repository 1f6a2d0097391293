package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The avatar cropper's pinch and drag handler: each step of the transform gesture on the crop area
 * runs BitmapTransformAction over the zoom and offset states. Disabled while the crop is being
 * saved (busy).
 */
public final class CropGestureHandler implements PointerInputEventHandler {
    public final boolean busy;
    public final FloatState zoomState;
    public final FloatState offsetX;
    public final FloatState offsetY;
    public final Bitmap bitmap;

    public CropGestureHandler(boolean busy, FloatState zoomState, FloatState offsetX, FloatState offsetY, Bitmap bitmap) {
        this.busy = busy;
        this.zoomState = zoomState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        if (busy) {
            return Unit.INSTANCE;
        }
        return PointerScopeKt.detectTransformGestures(scope, new BitmapTransformAction(scope, zoomState, offsetX, offsetY, bitmap), continuation);
    }
}
