// Stand-in for Jetpack Compose's MultiParagraph: the laid-out text as an Android Layout, painted
// with a colour or a brush, a shadow, a decoration and a fill or stroke style.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

public final class MultiParagraph2 {
    public final Layout layout;
    public final int lineCount;

    public MultiParagraph2(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    /** The line that holds the offset, and a line's top and bottom. */
    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }

    /** The end offset of line: where an ellipsis cuts the line, its start. */
    public int getLineEnd(int line) {
        int ellipsisCount = layout.getEllipsisCount(line);
        return ellipsisCount > 0 ? layout.getLineStart(line) + layout.getEllipsisStart(line) : layout.getLineEnd(line);
    }

    /** A color of 16 (Color.Unspecified) keeps the paint's colour. */
    public void paint(CanvasHandle canvas, long color, Shadow2 shadow, Decoration decoration, DrawStyle drawStyle) {
        TextPaint paint = layout.getPaint();
        if (color != TextStyle.COLOR_UNSPECIFIED) {
            paint.setColor((int) (color >>> 32));
        }
        draw(canvas, paint, shadow, decoration, drawStyle);
    }

    public void paint(CanvasHandle canvas, Brush2 brush, float alpha, Shadow2 shadow, Decoration decoration,
            DrawStyle drawStyle) {
        TextPaint paint = layout.getPaint();
        brush.applyTo(paint, alpha);
        draw(canvas, paint, shadow, decoration, drawStyle);
    }

    private void draw(CanvasHandle canvas, TextPaint paint, Shadow2 shadow, Decoration decoration, DrawStyle drawStyle) {
        if (shadow != null && shadow != Shadow2.NONE) {
            paint.setShadowLayer(shadow.blurRadius, LongValue.x(shadow.offset), LongValue.y(shadow.offset),
                    (int) (shadow.color >>> 32));
        } else {
            paint.clearShadowLayer();
        }
        paint.setUnderlineText(decoration != null && decoration.underline);
        paint.setStrikeThruText(decoration != null && decoration.lineThrough);
        paint.setStyle(drawStyle instanceof StrokeStyle ? Paint.Style.STROKE : Paint.Style.FILL);
        // Each line with this paint: Layout.draw paints with a copy, which a host without native
        // graphics (Robolectric) makes without the colour.
        for (int line = 0; line < lineCount; line++) {
            canvas.canvas.drawText(layout.getText(), layout.getLineStart(line), getLineEnd(line), layout.getLineLeft(line),
                    layout.getLineBaseline(line), paint);
        }
    }

    /** The left edge of a line. */
    public float getLineLeft(int line) {
        return layout.getLineLeft(line);
    }

    /** The line at position x along the lines (Compose's getLineForVerticalPosition). */
    public int getOffsetForX(float x) {
        return layout.getLineForVertical((int) x);
    }

    /** getLineEnd(line, visibleEnd): with visibleEnd, the end before an ellipsis. */
    public int getOffsetBoundary(int line, boolean visibleEnd) {
        return visibleEnd ? getLineEnd(line) : layout.getLineEnd(line);
    }
}
