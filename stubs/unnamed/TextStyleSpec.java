// Stand-in for Jetpack Compose's SpanStyle as a paragraph's font span reads it: family, weight, style and synthesis.
package unnamed;

public final class TextStyleSpec {
    public final FontSource fontFamily;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;

    public TextStyleSpec(FontSource fontFamily, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
