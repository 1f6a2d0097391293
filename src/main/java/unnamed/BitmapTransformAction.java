/*
 * Applies one transform-gesture step to an image: it multiplies the current scale by the gesture's
 * zoom factor and clamps the result to the range 1 to 4. The pan distance in pixels is turned into
 * a fraction of the node size and added to the X and Y offsets. All three states are then passed
 * to clampOffsets together with the bitmap.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import android.graphics.Bitmap;

public final class BitmapTransformAction implements Function4 {
    public final PointerInputScope params;
    public final FloatState scaleAnimator;
    public final FloatState offsetXAnimator;
    public final FloatState offsetYAnimator;
    public final Bitmap bitmap;

    public BitmapTransformAction(PointerInputScope params, FloatState scaleAnimator, FloatState offsetXAnimator, FloatState offsetYAnimator, Bitmap bitmap) {
        this.params = params;
        this.scaleAnimator = scaleAnimator;
        this.offsetXAnimator = offsetXAnimator;
        this.offsetYAnimator = offsetYAnimator;
        this.bitmap = bitmap;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LongValue centroid = (LongValue) obj;
        LongValue pan = (LongValue) obj2;
        float scaleFactor = (Float) obj3;
        float dragAmount = ((Float) obj4).floatValue();
        FloatState scale = this.scaleAnimator;
        // Worked example: scale 3.5 times factor 1.5 gives 5.25, which is clamped to 4.0; factor
        // 0.5 on scale 1.2 gives 0.6, which is raised to 1.0.
        scale.setFloatValue(MathUtils.clamp(scale.getFloatValue() * scaleFactor, 1.0f, 4.0f));
        FloatState offsetX = this.offsetXAnimator;
        float currentX = offsetX.getFloatValue();
        // The pan packs two float bit patterns into one long, with x in the high 32 bits.
        float deltaX = Float.intBitsToFloat((int) (pan.value >> 32));
        PointerInputScope params = this.params;
        // the node size is packed as two ints: width in the high half, height in the low half
        offsetX.setFloatValue(deltaX / (int) (params.getSize() >> 32) + currentX);
        FloatState offsetY = this.offsetYAnimator;
        float currentY = offsetY.getFloatValue();
        // The low 32 bits of both pan and size give y; for example, a 30 px pan on a 300 px tall
        // node adds 0.1 to the offset.
        offsetY.setFloatValue(Float.intBitsToFloat((int) (pan.value & 0xffffffffL)) / (int) (params.getSize() & 0xffffffffL) + currentY);
        // Clamping runs only after all three states have been updated, so it sees the new scale.
        AvatarComposablesKt.clampOffsets(scale, this.bitmap, offsetX, offsetY);
        return Unit.INSTANCE;
    }
}
