/*
 * Callback whose mode picks the action on a SelectionManager: 0 reports whether it is editable, 1
 * selects all text, and any other value runs the optional onAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CursorActionTask implements Function0 {
    public final int mode;
    public final SelectionManager state;

    public CursorActionTask(SelectionManager state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        SelectionManager state = this.state;
        switch (i) {
            case 0:
                return !state.readOnly;
            case 1: {
                // Select the whole text
                TextValue selected = new TextValue(state.currentValue().content, InlineClassHelperKt.packInts(0, state.currentValue().content.text.length()));
                // The change callback gets the new value first; the manager's own range and stored
                // value are then set to the same selection.
                state.onValueChange.invoke(selected);
                long selection = selected.selection;
                state.selectionRange = new TextRange(selection);
                state.value = TextValue.copy(state.value, null, selection, 5);
                state.updateState(true);
                return unit;
            }
            default: {
                Function0 onAction = state.onAction;
                if (onAction != null) {
                    // With no onAction set, this mode does nothing and still returns Unit.
                    onAction.invoke();
                }

                return unit;
            }
        }
    }
}
