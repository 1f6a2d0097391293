// Stand-in for Compose foundation's TextFieldPreparedSelection: the text and selection that a key
// command edits, from the field's current value.
package unnamed;

public final class EditBuffer {
    public StyledText text;
    public long selection;
    public final OffsetMapping mapping;
    public final LayoutResultHolder layout;
    public final PendingState pendingState;

    public EditBuffer(TextValue value, OffsetMapping mapping, LayoutResultHolder layout, PendingState pendingState) {
        this.text = value.content;
        this.selection = value.selection;
        this.mapping = mapping;
        this.layout = layout;
        this.pendingState = pendingState;
    }

    public int start() {
        return (int) (selection >> 32);
    }

    public int end() {
        return (int) selection;
    }

    public void select(int start, int end) {
        selection = ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
