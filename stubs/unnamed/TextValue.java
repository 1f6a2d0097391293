// Stand-in for Jetpack Compose's TextFieldValue: the text and the selection (a TextRange2 packed
// long).
package unnamed;

public final class TextValue {
    public final StyledText content;
    public final long selection;

    public TextValue(StyledText content, long selection) {
        this.content = content;
        this.selection = selection;
    }
}
