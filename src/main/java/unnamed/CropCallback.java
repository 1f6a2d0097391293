package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The avatar cropper's two callbacks over its zoom and offset states. Built as (bitmap, zoom, x, y)
 * it draws the part of the bitmap the crop square shows; built as (zoom, bitmap, x, y) it is the zoom
 * slider's onValueChange, which keeps the offsets inside the bitmap at the new zoom.
 */
public final class CropCallback implements Function1 {
    public final boolean draws;
    public final Bitmap bitmap;
    public final FloatState zoomState;
    public final FloatState offsetX;
    public final FloatState offsetY;

    public CropCallback(Bitmap bitmap, FloatState zoomState, FloatState offsetX, FloatState offsetY) {
        this.draws = true;
        this.bitmap = bitmap;
        this.zoomState = zoomState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public CropCallback(FloatState zoomState, Bitmap bitmap, FloatState offsetX, FloatState offsetY) {
        this.draws = false;
        this.bitmap = bitmap;
        this.zoomState = zoomState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object arg) {
        if (!draws) {
            zoomState.setFloatValue(((Number) arg).floatValue());
            AvatarComposablesKt.clampOffsets(zoomState, bitmap, offsetX, offsetY);
            return Unit.INSTANCE;
        }
        DrawingScope scope = (DrawingScope) arg;
        // The shown square has side min(width, height) / zoom; an offset of 1 moves it by one side.
        float side = Math.min(bitmap.getWidth(), bitmap.getHeight()) / zoomState.getFloatValue();
        int left = Math.round(bitmap.getWidth() / 2.0F + offsetX.getFloatValue() * side - side / 2.0F);
        int top = Math.round(bitmap.getHeight() / 2.0F + offsetY.getFloatValue() * side - side / 2.0F);
        int size = Math.round(side);
        long srcOffset = (long) left << 32 | top & 4294967295L;
        long srcSize = (long) size << 32 | size & 4294967295L;
        long width = Math.round(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
        long height = Math.round(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)));
        DrawingScope.drawImage(scope, new ImageBitmap(bitmap), srcOffset, srcSize, 0L, width << 32 | height & 4294967295L, 1.0F, null, 1, 0);
        return Unit.INSTANCE;
    }
}
