// Stand-in for Jetpack Compose's TextFieldSelectionManager state that a selection drag reads:
// focus, the current value, the field's state and the callback a new value goes to.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelection {
    public TextFieldState textState;
    public TextValue value;
    /** Maps the value's offsets to the shown text's. */
    public OffsetMapping offsetMapping;
    public boolean focused;
    public final Function1 onValueChange;

    public TextFieldSelection(TextFieldState textState, TextValue value, Function1 onValueChange) {
        this.textState = textState;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    public boolean hasFocus() {
        return focused;
    }

    public TextValue getTextValue() {
        return value;
    }
}
