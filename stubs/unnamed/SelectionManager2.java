// Stand-in for Jetpack Compose's TextFieldSelectionManager: a pointer position becomes a text
// offset in the field's layout, and the selection from the old start to it, as the adjustment makes
// it, is handed to the field.
package unnamed;

public final class SelectionManager2 {
    public final Object state;

    public SelectionManager2(TextFieldSelection state) {
        this.state = state;
    }

    public void updateSelection(TextValue value, long position, boolean isStartOfSelection, SelectionAdjustment adjustment) {
        TextFieldSelection selection = (TextFieldSelection) state;
        TextLayout layout = selection.textState.getLayoutResult().value;
        android.text.Layout text = layout.paragraphs.layout;
        int line = text.getLineForVertical((int) LongValue.y(position));
        int offset = text.getOffsetForHorizontal(line, LongValue.x(position));
        int start = isStartOfSelection ? offset : (int) (value.selection >> 32);
        long range = adjustment.adjust(layout, start, offset);
        TextValue updated = new TextValue(value.content, range);
        selection.value = updated;
        selection.onValueChange.invoke(updated);
    }
}
