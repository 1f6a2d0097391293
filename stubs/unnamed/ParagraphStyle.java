// Stand-in for Jetpack Compose's ParagraphStyle: the paragraph-level parts of a text style (0,
// null or an unspecified TextUnit for a part it does not set), with Compose's defaults for them.
package unnamed;

public final class ParagraphStyle {
    /** TextUnit.Unspecified. */
    public static final long DEFAULT_LINE_HEIGHT = 0L;
    /** LineBreak.Simple: simple strategy, default strictness and word break, one byte each. */
    public static final int DEFAULT_LINE_BREAK = 0x010101;

    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
            PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens,
            TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
