package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The draw block of BetDecisionHelper.drawIcon (kind 6): draws the drawable over the whole area
 * being drawn.
 */
public final class DrawableCallback implements Function1 {
    public final int kind;
    public final Drawable drawable;

    public DrawableCallback(int kind, Drawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        long size = scope.getSize();
        // The packed Size holds the width in the high 32 bits and the height in the low 32 bits.
        int width = (int) Float.intBitsToFloat((int) (size >> 32));
        int height = (int) Float.intBitsToFloat((int) size);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(scope.getDrawContext().getCanvas().canvas);
        return Unit.INSTANCE;
    }
}
