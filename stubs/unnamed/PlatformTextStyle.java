// Stand-in for Jetpack Compose's PlatformTextStyle: its span and paragraph parts.
package unnamed;

public final class PlatformTextStyle {
    public final PlatformSpanStyle spanStyle;
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }
}
