// Stand-in for Jetpack Compose's AnnotatedString: its plain text, and the span styles it is given.
package unnamed;

public final class StyledText {
    public final String text;
    /** The span styles over ranges of the text (Ordered entries), or null; the stand-in shows plain text. */
    public final java.util.List spanStyles;

    public StyledText(String text) {
        this(null, text);
    }

    public StyledText(java.util.List spanStyles, String text) {
        this.spanStyles = spanStyles;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && ((StyledText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
