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

    /** copy(text, selection): mask bit 1 keeps the text, bit 2 the selection. */
    public static TextValue copy(TextValue value, StyledText content, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.content : content, (mask & 2) != 0 ? value.selection : selection);
    }
}
