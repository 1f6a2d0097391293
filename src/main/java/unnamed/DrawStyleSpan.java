/*
 * A text span that applies a DrawStyle to the TextPaint when text is drawn. The fill style sets
 * plain fill. A stroke style copies its width, miter, join and cap onto the paint and clears the
 * path effect. Any other style goes to Preconditions.fail.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle drawStyle;

    public DrawStyleSpan(DrawStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is skipped without changes.
        if (textPaint != null) {
            DrawStyle style = this.drawStyle;
            if (ObjectUtils.areEqual(style, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) style;
                textPaint.setStrokeWidth(stroke.strokeWidth);
                textPaint.setStrokeMiter(stroke.strokeMiter);
                int join = stroke.strokeJoin;
                // Join codes 0, 1 and 2 map to miter, round and bevel; any other code falls back
                // to miter.
                Paint.Join strokeJoin = join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
                textPaint.setStrokeJoin(strokeJoin);
                int cap = stroke.strokeCap;
                // Cap codes 0, 1 and 2 map to butt, round and square; unknown codes fall back to
                // butt.
                Paint.Cap strokeCap = cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
                textPaint.setStrokeCap(strokeCap);
                textPaint.setPathEffect(null);
            } else {
                // any other draw style is unsupported
                Preconditions.fail();
            }
        }
    }
}
