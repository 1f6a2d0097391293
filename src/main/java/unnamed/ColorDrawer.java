package unnamed;

import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Canvas draw block that fills the circle inscribed in the drawing area with one colour; kind is
 * the number its caller gives the drawer.
 */
public final class ColorDrawer implements Function1 {
    public final int kind;
    public final long color;

    public ColorDrawer(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A Compose colour keeps its sRGB ARGB int in the high 32 bits.
        paint.setColor((int) (this.color >>> 32));
        scope.getDrawContext().getCanvas().canvas.drawCircle(width / 2.0f, height / 2.0f, Math.min(width, height) / 2.0f, paint);
        return Unit.INSTANCE;
    }
}
