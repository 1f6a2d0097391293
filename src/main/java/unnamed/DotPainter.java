package unnamed;

import android.graphics.Paint;

/**
 * Draws the dots of the bonus transfer animation: a filled circle at a packed offset.
 */
public final class DotPainter {
    private static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DotPainter() {
    }

    public static void drawDot(DrawingScope scope, long center, float radius) {
        scope.getDrawContext().getCanvas().canvas.drawCircle(LongValue.x(center), LongValue.y(center), radius, PAINT);
    }
}
