// Stand-in for Jetpack Compose's TextMeasurer and rememberTextMeasurer: a text is laid out with
// Android's StaticLayout at the style's font size (14 sp when unspecified) within the constraints'
// maximum width, and the result is the TextLayout stand-in of TextLayoutResult.
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextMeasurer {
    public final Density density;

    public TextMeasurer(Density density) {
        this.density = density;
    }

    /** rememberTextMeasurer(): one measurer per call site, with the composition's density. */
    public static TextMeasurer remember(Composer composer) {
        Density density = (Density) composer.consume(AndroidCompositionLocals.LocalDensity);
        Object value = composer.rememberedValue();
        if (!(value instanceof TextMeasurer) || ((TextMeasurer) value).density != density) {
            value = new TextMeasurer(density);
            composer.updateRememberedValue(value);
        }
        return (TextMeasurer) value;
    }

    /** measurer.measure(text, style, constraints); the defaults bits leave the other arguments at theirs. */
    public static TextLayout measure(TextMeasurer measurer, String text, TextStyle style, long constraints, int defaults) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float sp = TextUnitKt.isSp(style.fontSize) ? Float.intBitsToFloat((int) style.fontSize) : 14.0f;
        paint.setTextSize(sp * measurer.density.getFontScale() * measurer.density.getDensity());
        int maxWidth = (int) ((constraints >> 16) & 0xFFFF);
        int width = maxWidth == 0xFFFF ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) : maxWidth;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1)).build();
        long size = (long) layout.getWidth() << 32 | (layout.getHeight() & 0xffffffffL);
        return new TextLayout(new LayoutInput(style, 1), new MultiParagraph2(layout), size);
    }
}
