// Stand-in for Jetpack Compose's MultiParagraphIntrinsics: a text in a style, measured with an
// Android text paint at the style's font size (14 sp when unspecified).
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.util.List;

public final class TextIntrinsics {
    public final String text;
    public final TextStyle style;
    public final TextPaint paint;

    public TextIntrinsics(String text, TextStyle style, List spanStyles, List placeholders, FontResolver fontFamilyResolver,
            Density density, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float sp = TextUnitKt.isSp(style.fontSize) ? Float.intBitsToFloat((int) style.fontSize) : 14.0f;
        paint.setTextSize(sp * density.getFontScale() * density.getDensity());
    }

    /** The width of the widest line, unbroken. */
    public float maxIntrinsicWidth() {
        return Layout.getDesiredWidth(text, paint);
    }
}
