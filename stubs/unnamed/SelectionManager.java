// Stand-in for Compose foundation's TextFieldSelectionManager: the field's value and its change
// callback, the value kept before the last change, the selection, the read-only flag, the
// selection mode with its floating toolbar, and the menu's action.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionManager {
    public boolean readOnly;
    public Function1 onValueChange;
    public TextValue current;
    /** The value as it stood before the last change (oldValue). */
    public TextValue value;
    public TextRange selectionRange;
    public Function0 onAction;
    public boolean selectionMode;
    public boolean toolbarShown;

    public SelectionManager(TextValue current, Function1 onValueChange) {
        this.current = current;
        this.value = current;
        this.onValueChange = onValueChange;
    }

    public TextValue currentValue() {
        return current;
    }

    /** enterSelectionMode: the handles show, and the floating toolbar where asked. */
    public void updateState(boolean showToolbar) {
        value = current;
        selectionMode = true;
        toolbarShown = showToolbar;
    }
}
