// Stand-in for Jetpack Compose's SpanStyle: the character-level parts of a text style (null or an
// unspecified TextUnit/colour for a part it does not set), with Compose's defaults for them.
package unnamed;

public final class SpanStyle {
    /** 14 sp. */
    public static final long DEFAULT_FONT_SIZE = TextUnitKt.sp(14);
    /** 0 sp. */
    public static final long DEFAULT_LETTER_SPACING = TextUnitKt.sp(0);
    public static final long DEFAULT_BACKGROUND = ColorKt.TRANSPARENT;
    public static final ColorSource DEFAULT_COLOR = new ColorSource(ColorKt.BLACK);

    public final ColorSource color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final Decoration textDecoration;
    public final Shadow2 shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawStyle drawStyle;

    /**
     * The constructor with Kotlin's default bits as a pasted clip's styles call it: a colour long,
     * and bit 14 (platformStyle) and 15 (drawStyle) set mean none.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, Decoration textDecoration,
            Shadow2 shadow, int defaults) {
        // The defaults mask is ignored here: every argument is kept as passed, and platformStyle
        // and drawStyle are always null. Kotlin's defaulting constructor instead replaces each
        // parameter whose bit is set with that parameter's default.
        this(new ColorSource(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null, null);
    }

    public SpanStyle(ColorSource color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, Decoration textDecoration,
            Shadow2 shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}
