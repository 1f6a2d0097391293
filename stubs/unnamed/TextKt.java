// Stand-in for Jetpack Compose material3's Text and LocalTextStyle: a Text shows as a TextView with
// its text, colour, size, weight, family, alignment, spacing and line limits.
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextKt {
    /** LocalTextStyle: the style a Text merges its own arguments into. */
    public static final CompositionLocal LocalTextStyle = new CompositionLocal(() -> TextStyle.DEFAULT);

    private TextKt() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style). A set bit of defaults means the argument is not
     * given (bits as Compose numbers them: 2 color, 4 fontSize, 6 fontWeight, 7 fontFamily, 8
     * letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines,
     * 17 style).
     */
    public static void Text(String text, Object modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        TextStyle base = (defaults & 0x20000) != 0 || style == null
                ? (TextStyle) composer.consume(LocalTextStyle) : style;
        TextStyle given = new TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing,
                textAlign == null ? 0 : textAlign.value, lineHeight,
                ((defaults >> 2) & 1) | ((defaults >> 4) & 1) << 1 | ((defaults >> 6) & 1) << 2
                        | ((defaults >> 7) & 1) << 5 | ((defaults >> 8) & 1) << 7 | ((defaults >> 10) & 1) << 15
                        | ((defaults >> 11) & 1) << 17);
        TextStyle merged = (base == null ? TextStyle.DEFAULT : base).merge(given);
        int lines = (defaults & 0x4000) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        int least = (defaults & 0x8000) != 0 || minLines <= 0 ? 1 : minLines;
        boolean wrap = (defaults & 0x2000) != 0 || softWrap;
        boolean ellipsis = (defaults & 0x1000) == 0 && overflow == 2;
        LayoutNode node = new LayoutNode(context -> textView(context, text, merged, wrap, lines, least, ellipsis));
        node.modifier = modifier;
        composer.emit(node);
    }

    static TextView textView(Context context, String text, TextStyle style, boolean softWrap, int maxLines, int minLines,
            boolean ellipsis) {
        TextView view = new TextView(context);
        view.setText(text);
        // Material's default content colour is black on the light surfaces this app uses.
        long color = style.color != TextStyle.COLOR_UNSPECIFIED ? style.color : 0xFF000000L << 32;
        view.setTextColor((int) (color >>> 32));
        float sizeSp = TextUnitKt.isSp(style.fontSize) ? TextUnitKt.value(style.fontSize) : 14.0f;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        FontWeight weight = style.fontWeight != null ? style.fontWeight : FontWeight.NORMAL;
        FontFamily family = style.fontFamily != null ? style.fontFamily : FontFamily.DEFAULT;
        view.setTypeface(family.typeface(context, weight));
        if (TextUnitKt.isSpecified(style.letterSpacing)) {
            float spacing = TextUnitKt.value(style.letterSpacing);
            view.setLetterSpacing(TextUnitKt.isSp(style.letterSpacing) ? spacing / sizeSp : spacing);
        }
        if (TextUnitKt.isSpecified(style.lineHeight)) {
            float height = TextUnitKt.value(style.lineHeight);
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TextUnitKt.isSp(style.lineHeight) ? height : height * sizeSp, context.getResources().getDisplayMetrics());
            view.setLineHeight(Math.max(1, Math.round(px)));
        }
        if (style.textAlign != 0) {
            view.setGravity(new TextAlign(style.textAlign).gravity());
        }
        view.setHorizontallyScrolling(!softWrap);
        view.setMinLines(minLines);
        view.setMaxLines(maxLines);
        if (ellipsis) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        return view;
    }
}
