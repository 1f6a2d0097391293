// Stand-in for Jetpack Compose's TextFieldSelectionManager state that a selection drag reads:
// focus, the current value, the field's state and the callback a new value goes to; the handle
// being dragged, the drag position and the shown text, which the magnifier reads.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelection {
    public TextFieldState textState;
    public TextValue value;
    /** Maps the value's offsets to the shown text's. */
    public OffsetMapping offsetMapping;
    public boolean focused;
    /** Whether the field takes edits and selection (TextFieldSelectionManager.enabled). */
    public boolean enabled = true;
    /** Whether the field takes edits (not read-only). */
    public boolean editable = true;
    /** The clipboard cut, copy and paste use (an AndroidClipboard); null when there is none. */
    public Object clipboard;
    /** The field's undo history: a forced snapshot makes the next edit its own undo step. */
    public final UndoFlag undoManager = new UndoFlag();
    public final Function1 onValueChange;
    /** The selection handle being dragged (a HandleKind), or null. */
    public final MutableState draggingHandle = SnapshotState.mutableStateOf(null);
    /** Where the drag is now, or null while none is. */
    public LongValue dragPosition;
    /** The text the field shows (the value as its visual transformation gives it), once laid out. */
    public StyledText displayedText;

    public TextFieldSelection(TextFieldState textState, TextValue value, Function1 onValueChange) {
        this.textState = textState;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    /** Whether the floating toolbar shows, and which handles (TextFieldSelectionManager's handle state). */
    public boolean showFloatingToolbar;
    public Phase handleState = Phase.None;

    /** enterSelectionMode(showFloatingToolbar): the selection handles show. */
    public void enterSelectionMode(boolean showFloatingToolbar) {
        this.showFloatingToolbar = showFloatingToolbar;
        setHandleState(Phase.Selection);
    }

    public void setShowFloatingToolbar(boolean show) {
        this.showFloatingToolbar = show;
    }

    public void setHandleState(Phase state) {
        this.handleState = state;
    }

    public boolean hasFocus() {
        return focused;
    }

    public TextValue getTextValue() {
        return value;
    }

    public LongValue getDragPosition() {
        return dragPosition;
    }

    public StyledText getDisplayedText() {
        return displayedText;
    }

    /** The handler a selection is handed to (the text's smart selection); none unless one is set. */
    public Object selectionHandler;

    /** The stand-in's field is ready at once, so there is nothing to wait for. */
    public void awaitReady() {
    }

    /** The selected text and the selection, or null when there is no value. */
    public kotlin.Pair selectionContent() {
        if (value == null) return null;
        String text = value.content.text;
        long selection = value.selection;
        return new kotlin.Pair(text.substring(TextRange.getMin(selection), TextRange.getMax(selection)), new TextRange(selection));
    }
}
