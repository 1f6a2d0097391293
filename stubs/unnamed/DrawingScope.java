// Stand-in for Jetpack Compose's DrawScope: the size drawn in (a packed Size), density and the
// draw context, and drawPath onto the context's Android canvas.
package unnamed;

import android.graphics.Paint;

public interface DrawingScope extends Density {
    long getSize();

    DrawContextHandle getDrawContext();

    /** The layout direction drawn in; left to right unless the scope knows another. */
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /** The middle of the area drawn in (a packed Offset). */
    default long getCenter() {
        long size = getSize();
        return LongValue.of(Float.intBitsToFloat((int) (size >>> 32)) / 2.0f, Float.intBitsToFloat((int) size) / 2.0f);
    }

    /** drawCircle(brush, radius, center): a filled circle painted with brush. */
    default void drawCircle(Brush2 brush, float radius, long center) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint, 1.0f);
        getDrawContext().getCanvas().canvas.drawCircle(LongValue.x(center), LongValue.y(center), radius, paint);
    }

    /** drawText(layout, topLeft): the laid-out text at topLeft (a packed Offset), in its style's colour. */
    static void drawText(DrawingScope scope, TextLayout layout, long topLeft) {
        CanvasHandle canvas = scope.getDrawContext().getCanvas();
        ColorSource colorSource = layout.input.style.spanStyle.color;
        long color = colorSource != UnspecifiedColor.INSTANCE ? colorSource.getColor() : Color3.DEFAULT;
        canvas.save();
        try {
            canvas.canvas.translate(LongValue.x(topLeft), LongValue.y(topLeft));
            layout.paragraphs.paint(canvas, color, Shadow2.NONE, Decoration.NONE, FillStyle.INSTANCE);
        } finally {
            canvas.restore();
        }
    }

    /**
     * DrawScope.drawImage with its defaults: the srcSize region at srcOffset of image, scaled into
     * dstSize at dstOffset (packed IntOffset/IntSize). filterQuality 0 draws without filtering.
     */
    static void drawImage(DrawingScope scope, ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize,
            float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        if (image.bitmap == null) {
            return;
        }
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        paint.setFilterBitmap(filterQuality != 0);
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.filter);
        }
        int sx = (int) (srcOffset >> 32);
        int sy = (int) srcOffset;
        int dx = (int) (dstOffset >> 32);
        int dy = (int) dstOffset;
        android.graphics.Rect src = new android.graphics.Rect(sx, sy, sx + (int) (srcSize >> 32), sy + (int) srcSize);
        android.graphics.Rect dst = new android.graphics.Rect(dx, dy, dx + (int) (dstSize >> 32), dy + (int) dstSize);
        scope.getDrawContext().getCanvas().canvas.drawBitmap(image.bitmap, src, dst, paint);
    }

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

    /**
     * drawRect(color, topLeft, size, alpha) with Kotlin's default bits: bit 1 set means topLeft 0,
     * bit 2 the scope's size less topLeft, bit 3 alpha 1. Bit 6 clear means the caller gave its own
     * blend mode: the rect then replaces what is under it (so a transparent rect clears).
     */
    static void drawRect(DrawingScope scope, long color, long topLeft, long size, float alpha, int defaults) {
        long offset = (defaults & 2) != 0 ? 0L : topLeft;
        float left = Float.intBitsToFloat((int) (offset >>> 32));
        float top = Float.intBitsToFloat((int) offset);
        long scopeSize = scope.getSize();
        float width = (defaults & 4) != 0 ? Float.intBitsToFloat((int) (scopeSize >>> 32)) - left : Float.intBitsToFloat((int) (size >>> 32));
        float height = (defaults & 4) != 0 ? Float.intBitsToFloat((int) scopeSize) - top : Float.intBitsToFloat((int) size);
        Paint paint = paintFor(null, defaults | 8);
        paint.setColor((int) (ColorKt.copy(((defaults & 8) != 0 ? 1.0f : alpha) * Color3.alpha(color), color) >>> 32));
        if ((defaults & 0x40) == 0) {
            paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC));
        }
        scope.getDrawContext().getCanvas().canvas.drawRect(left, top, left + width, top + height, paint);
    }

    /**
     * drawRoundRect(color, topLeft, size, cornerRadius, style, alpha) with Kotlin's default bits:
     * bit 1 set means topLeft 0, bit 2 the scope's size less topLeft, bit 3 no corner radius,
     * bit 4 a fill, bit 5 alpha 1. cornerRadius is a packed x and y radius.
     */
    static void drawRoundRect(DrawingScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style,
            float alpha, int defaults) {
        long offset = (defaults & 2) != 0 ? 0L : topLeft;
        float left = LongValue.x(offset);
        float top = LongValue.y(offset);
        long scopeSize = scope.getSize();
        float width = (defaults & 4) != 0 ? LongValue.x(scopeSize) - left : LongValue.x(size);
        float height = (defaults & 4) != 0 ? LongValue.y(scopeSize) - top : LongValue.y(size);
        long radius = (defaults & 8) != 0 ? 0L : cornerRadius;
        Paint paint = paintFor((defaults & 0x10) != 0 ? null : style, 0);
        paint.setColor((int) (ColorKt.copy(((defaults & 0x20) != 0 ? 1.0f : alpha) * Color3.alpha(color), color) >>> 32));
        scope.getDrawContext().getCanvas().canvas.drawRoundRect(left, top, left + width, top + height, LongValue.x(radius),
                LongValue.y(radius), paint);
    }

    /** drawCircle(color, radius, center, style) with Kotlin's default bits: bit 3 set means alpha 1, bit 4 a fill. */
    static void drawCircle(DrawingScope scope, long color, float radius, long center, DrawStyle style, int defaults) {
        Paint paint = paintFor(style, (defaults & 0x10) != 0 || style == null ? 8 : 0);
        paint.setColor((int) (color >>> 32));
        scope.getDrawContext().getCanvas().canvas.drawCircle(Float.intBitsToFloat((int) (center >>> 32)), Float.intBitsToFloat((int) center),
                radius, paint);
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
