// Stand-in for Compose's CommitTextCommand: replaces the selection with the text and puts the cursor
// newCursorPosition places after it (1: right after the text).
package unnamed;

public final class CommitText {
    public final int newCursorPosition;
    public final String text;

    public CommitText(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }

    /** The value with the text committed over its selection. */
    public TextValue applyTo(TextValue value) {
        String old = value.content.text;
        int a = (int) (value.selection >> 32);
        int b = (int) value.selection;
        int start = Math.min(a, b);
        int end = Math.max(a, b);
        String next = old.substring(0, start) + text + old.substring(end);
        int cursor = Math.max(0, Math.min(next.length(), start + text.length() + newCursorPosition - 1));
        return new TextValue(new StyledText(next), ((long) cursor << 32) | (cursor & 0xFFFFFFFFL));
    }
}
