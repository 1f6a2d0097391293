/*
 * One Function1 serves several TextFieldState callbacks, picked by kind: 0 stores layout
 * coordinates, 1 applies an edit, 2 and 3 run an IME action, and any other kind sets editability.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelActions implements Function1 {
    public final int kind;
    public final TextFieldState state;

    public ViewModelActions(TextFieldState state, int value) {
        this.kind = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param) {
        int actionType = this.kind;
        Unit unit = Unit.INSTANCE;
        TextFieldState callback = this.state;

        switch (actionType) {
            case 0:
                NodeCoordinates composition = (NodeCoordinates) param;
                LayoutResultHolder previousComposition = callback.getLayoutResult();
                // With no layout result yet, the coordinates are dropped.
                if (previousComposition != null) {
                    previousComposition.coordinates = composition;
                }
                return unit;

            case 1:
                TextValue editCommand = (TextValue) param;
                MutableState showKeyboardOnFocus = callback.showKeyboardOnFocus;
                String newText = editCommand.content.text;
                StyledText currentText = callback.untransformedText;
                // A missing untransformed text compares as null, so any non-null new text counts
                // as different.
                boolean sameText = ObjectUtils.areEqual(newText, currentText != null ? currentText.text : null);
                // A real text change clears the handle state to None. It then resets
                // showKeyboardOnFocus if that was true, or otherwise hides the selection handles.
                if (!sameText) {
                    Phase none = Phase.None;
                    callback.handleState.setValue(none);
                    if ((Boolean) showKeyboardOnFocus.getValue()) {
                        showKeyboardOnFocus.setValue(Boolean.FALSE);
                    } else {
                        callback.showSelectionHandles.setValue(Boolean.FALSE);
                    }
                }

                // The previews are cleared on every edit, even one that keeps the text.
                long zero = TextRange.ZERO;
                callback.setSelectionPreview(zero);
                callback.setDeletionPreview(zero);
                callback.onValueChange.invoke(editCommand);
                // After the edit is forwarded, the recompose scope is invalidated through its
                // owner; this step is skipped when there is no owner.
                RecomposeScope composerScope = callback.recomposeScope;
                Composition previousValue = composerScope.owner;
                if (previousValue != null) {
                    previousValue.invalidate(composerScope, null);
                }
                return unit;

            case 2:
                ImeActionValue panState = (ImeActionValue) param;
                callback.keyboardActionRunner.runAction(panState.value);
                return unit;

            case 3:
                ImeActionValue action = (ImeActionValue) param;
                // Unlike kind 2, this kind returns runAction's own result instead of Unit.
                return callback.keyboardActionRunner.runAction(action.value);

            default:
                Boolean editable = (Boolean) param;
                editable.booleanValue();
                callback.isEditable.setValue(editable);
                return unit;
        }
    }
}
