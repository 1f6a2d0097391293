// Stand-in for Jetpack Compose's DrawScope: the size drawn in (a packed Size), density and the
// draw context.
package unnamed;

public interface DrawingScope extends Density {
    long getSize();

    DrawContextHandle getDrawContext();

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
}
