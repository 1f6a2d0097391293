// Stand-in for Jetpack Compose's DrawScope: the size drawn in (a packed Size), density and the
// draw context, and drawPath onto the context's Android canvas.
package unnamed;

import android.graphics.Paint;

public interface DrawingScope extends Density {
    long getSize();

    DrawContextHandle getDrawContext();

    /**
     * drawPath(path, color, alpha, style) with Kotlin's default bits: bit 2 set means alpha 1,
     * bit 3 set means a fill.
     */
    static void drawPathColor(DrawingScope scope, PathCache path, long color, float alpha, DrawStyle style, int defaults) {
        Paint paint = paintFor(style, defaults);
        paint.setColor((int) (ColorKt.copy(((defaults & 4) != 0 ? 1.0f : alpha) * Color3.alpha(color), color) >>> 32));
        scope.getDrawContext().getCanvas().canvas.drawPath(path.path, paint);
    }

    /** drawPath(path, brush, alpha, style) with the same default bits as drawPathColor. */
    static void drawPathBrush(DrawingScope scope, PathCache path, Brush2 brush, float alpha, DrawStyle style, int defaults) {
        Paint paint = paintFor(style, defaults);
        brush.applyTo(paint, (defaults & 4) != 0 ? 1.0f : alpha);
        scope.getDrawContext().getCanvas().canvas.drawPath(path.path, paint);
    }

    private static Paint paintFor(DrawStyle style, int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if ((defaults & 8) == 0 && style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setStrokeMiter(stroke.strokeMiter);
            paint.setStrokeCap(Paint.Cap.values()[stroke.strokeCap]);
            paint.setStrokeJoin(Paint.Join.values()[stroke.strokeJoin]);
        }
        return paint;
    }
}
