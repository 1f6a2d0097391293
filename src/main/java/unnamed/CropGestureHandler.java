package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The avatar cropper's pinch and drag handler: each transform step scales the zoom (kept in 1..4)
 * and moves the offsets by the pan, measured in shown-square sides, then clamps them. Disabled
 * while the crop is being saved (busy).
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

    /** One transform step: pan in pixels of an area of the given width, zoom as a factor. */
    public final void transform(float panX, float panY, float zoom, float width) {
        if (busy || width <= 0.0F) {
            return;
        }
        zoomState.setFloatValue(MathUtils.clamp(zoomState.getFloatValue() * zoom, 1.0F, 4.0F));
        // Dragging right shows more of the left side, so the offsets move against the pan.
        offsetX.setFloatValue(offsetX.getFloatValue() - panX / width);
        offsetY.setFloatValue(offsetY.getFloatValue() - panY / width);
        AvatarComposablesKt.clampOffsets(zoomState, bitmap, offsetX, offsetY);
    }

    /** The stand-in's PointerInputScope delivers no pointer events, so there is no step to await. */
    @Override
    public final Object invoke(unnamed.PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
