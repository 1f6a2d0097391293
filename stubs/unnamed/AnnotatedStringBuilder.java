// Stand-in for Jetpack Compose's AnnotatedString.Builder: texts appended one after the other.
package unnamed;

public final class AnnotatedStringBuilder {
    private final StringBuilder text;

    public AnnotatedStringBuilder(StyledText start) {
        this.text = new StringBuilder(start.text);
    }

    public void append(StyledText more) {
        text.append(more.text);
    }

    public StyledText build() {
        return new StyledText(text.toString());
    }
}
