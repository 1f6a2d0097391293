package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import android.graphics.Bitmap;

public final class BitmapTransformAction implements Function4 {
    public final TransformParams params;
    public final FloatAnimator scaleAnimator;
    public final FloatAnimator offsetXAnimator;
    public final FloatAnimator offsetYAnimator;
    public final Bitmap bitmap;

    public BitmapTransformAction(TransformParams params, FloatAnimator scaleAnimator, FloatAnimator offsetXAnimator, FloatAnimator offsetYAnimator, Bitmap bitmap) {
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
        FloatAnimator scale = this.scaleAnimator;
        // Multiplies the current scale by the gesture zoom and keeps it within 1 to 4. For
        // example, 3.0 × 1.5 = 4.5 is stored as 4.0.
        scale.set(MathUtils.clamp(scale.get() * scaleFactor, 1.0f, 4.0f));
        FloatAnimator offsetX = this.offsetXAnimator;
        float currentX = offsetX.get();
        // The pan packs two float bit patterns: x in the high 32 bits, y in the low 32 bits.
        float deltaX = Float.intBitsToFloat((int) (pan.packed >> 32));
        TransformParams params = this.params;
        // the node size is packed as two ints: width in the high half, height in the low half
        offsetX.set(deltaX / (int) (((SizedNode) params).size >> 32) + currentX);
        FloatAnimator offsetY = this.offsetYAnimator;
        float currentY = offsetY.get();
        // Pan is divided by the node's width or height, so offsets are fractions of the node size.
        // A 50 px pan on a 200 px node adds 0.25.
        offsetY.set(Float.intBitsToFloat((int) (pan.packed & 0xffffffffL)) / (int) (((SizedNode) params).size & 0xffffffffL) + currentY);
        // Runs after the scale and both offsets are set, so it sees the new values.
        AvatarComposablesKt.alignBitmapOffsets(scale, this.bitmap, offsetX, offsetY);
        return Unit.INSTANCE;
    }
}
