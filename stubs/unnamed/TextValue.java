// Stand-in for Jetpack Compose's TextFieldValue: the text and the selection (a TextRange packed
// long: start in the high 32 bits, end in the low).
package unnamed;

public final class TextValue {
    public final StyledText content;
    public final long selection;

    public TextValue(StyledText content, long selection) {
        this.content = content;
        this.selection = selection;
    }
}
