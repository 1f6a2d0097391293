// Stand-in for Jetpack Compose's TextFieldValue: the text and the selection (a TextRange packed
// long: start in the high 32 bits, end in the low).
package unnamed;

public final class TextValue {
    public final StyledText content;
    public final long selection;
    /** The range the input method is composing, or null. */
    public final TextRange composition;

    public TextValue(StyledText content, long selection) {
        this(content, selection, null);
    }

    public TextValue(StyledText content, long selection, TextRange composition) {
        this.content = content;
        this.selection = selection;
        this.composition = composition;
    }

    /** copy(text, selection): mask bit 1 keeps the text, bit 2 the selection. */
    public static TextValue copy(TextValue value, StyledText content, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.content : content, (mask & 2) != 0 ? value.selection : selection);
    }
}
