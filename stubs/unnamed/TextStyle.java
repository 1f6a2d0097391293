// Stand-in for Jetpack Compose's TextStyle: the colour, size, weight, family, spacing, alignment
// and line height a Text is shown with (unspecified parts come from the style it is merged into).
package unnamed;

public final class TextStyle {
    /** Color.Unspecified. */
    static final long COLOR_UNSPECIFIED = 16L;

    public static final TextStyle DEFAULT = new TextStyle(COLOR_UNSPECIFIED, 0L, null, null, 0L, 0, 0L, 0);
    /** Material's typography labelLarge: 14 sp medium, 0.1 sp letter spacing, 20 sp line height. */
    public static final TextStyle LABEL_LARGE = new TextStyle(COLOR_UNSPECIFIED, TextUnitKt.sp(14), FontWeight.MEDIUM, null,
            TextUnitKt.sp(0.1F), 0, TextUnitKt.sp(20), 0x21);
    /** Material's typography labelSmall: 11 sp medium, 0.5 sp letter spacing, 16 sp line height. */
    public static final TextStyle LABEL_SMALL = new TextStyle(COLOR_UNSPECIFIED, TextUnitKt.sp(11), FontWeight.MEDIUM, null,
            TextUnitKt.sp(0.5F), 0, TextUnitKt.sp(16), 0x21);

    /** Compose Color long (sRGB ARGB in the high 32 bits); COLOR_UNSPECIFIED for none. */
    public final long color;
    /** TextUnit packed longs; 0 (no unit) for none. */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    /** TextAlign value; 0 for none. */
    public final int textAlign;
    public final long lineHeight;
    /** The colour as a span style, for drawing. */
    public final SpanStyle2 spanStyle;
    /** The same style as Compose keeps it: its span and paragraph parts, and its platform part (null for none). */
    public final SpanStyle span;
    public final ParagraphStyle paragraph;
    public final PlatformTextStyle platformStyle;

    /**
     * The constructor as the callers pass it: a cleared bit of defaults means the argument is given
     * (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight).
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int defaults) {
        this.color = (defaults & 1) != 0 ? COLOR_UNSPECIFIED : color;
        this.fontSize = (defaults & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (defaults & 4) != 0 ? null : fontWeight;
        this.fontFamily = (defaults & 0x20) != 0 ? null : fontFamily;
        this.letterSpacing = (defaults & 0x80) != 0 ? 0L : letterSpacing;
        this.textAlign = (defaults & 0x8000) != 0 ? 0 : textAlign;
        this.lineHeight = (defaults & 0x20000) != 0 ? 0L : lineHeight;
        this.spanStyle = new SpanStyle2(null,
                this.color == COLOR_UNSPECIFIED ? UnspecifiedColor.INSTANCE : new ColorSource(this.color), null, null);
        this.span = new SpanStyle(this.spanStyle.color, this.fontSize, this.fontWeight, null, null, this.fontFamily, null,
                this.letterSpacing, null, null, null, COLOR_UNSPECIFIED, null, null, null, null);
        this.paragraph = new ParagraphStyle(this.textAlign, 0, this.lineHeight, null, null, null, 0, 0, null);
        this.platformStyle = null;
    }

    /** A style from its span, paragraph and platform parts. */
    public TextStyle(SpanStyle span, ParagraphStyle paragraph, PlatformTextStyle platformStyle) {
        this.color = span.color.getColor();
        this.fontSize = span.fontSize;
        this.fontWeight = span.fontWeight;
        this.fontFamily = span.fontFamily;
        this.letterSpacing = span.letterSpacing;
        this.textAlign = paragraph.textAlign;
        this.lineHeight = paragraph.lineHeight;
        this.spanStyle = new SpanStyle2(span.textDecoration, span.color, span.shadow, span.drawStyle);
        this.span = span;
        this.paragraph = paragraph;
        this.platformStyle = platformStyle;
    }

    public long getColor() {
        return color;
    }

    /** style.copy(...) with the same default bits: a defaulted argument keeps the style's value. */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, TextAlign textAlign, int defaults) {
        return new TextStyle((defaults & 1) != 0 ? style.color : color,
                (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight,
                (defaults & 0x20) != 0 ? style.fontFamily : fontFamily,
                (defaults & 0x80) != 0 ? style.letterSpacing : letterSpacing,
                (defaults & 0x8000) != 0 || textAlign == null ? style.textAlign : textAlign.value,
                (defaults & 0x20000) != 0 ? style.lineHeight : lineHeight, 0);
    }

    /** This style with other's specified parts put over it. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(other.color != COLOR_UNSPECIFIED ? other.color : color,
                TextUnitKt.isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                TextUnitKt.isSpecified(other.letterSpacing) ? other.letterSpacing : letterSpacing,
                other.textAlign != 0 ? other.textAlign : textAlign,
                TextUnitKt.isSpecified(other.lineHeight) ? other.lineHeight : lineHeight, 0);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Long.toHexString(color) + ", fontSize=" + TextUnitKt.value(fontSize) + ", fontWeight="
                + fontWeight + ", textAlign=" + textAlign + ")";
    }
}
