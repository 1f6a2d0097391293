package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CursorActionTask implements Function0 {
    public final int mode;
    public final TextFieldState state;

    public CursorActionTask(TextFieldState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        TextFieldState state = this.state;
        switch (i) {
            case 0:
                return !state.readOnly;
            case 1: {
                // Select the whole text
                EditCommand selected = TextFieldState.withSelection(state.currentValue().annotatedString, MathUtils.packRange(0, state.currentValue().annotatedString.text.length()));
                state.onValueChange.invoke(selected);
                long selection = selected.selection;
                state.selectionRange = new TextRange(selection);
                state.value = EditCommand.copy(state.value, null, selection, 5);
                state.updateState(true);
                return unit;
            }
            default: {
                Function0 onAction = state.onAction;
                if (onAction != null) {
                    onAction.invoke();
                }

                return unit;
            }
        }
    }
}
