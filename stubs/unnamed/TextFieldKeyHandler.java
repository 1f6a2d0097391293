// Stand-in for Compose foundation's TextFieldKeyInput: what a text field's hardware-key handling reads
// (its value, editability, offset mapping, layout, the prepared-selection and dead-key states) and the
// edit commands it applies through onValueChange.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TextFieldKeyHandler {
    public TextValue value;
    public final boolean editable;
    public final OffsetMapping mapping;
    public final TextFieldState layoutState;
    public final Function1 onValueChange;
    public final PendingState pendingState = new PendingState();
    public final DeadKeyState deadKeyState = new DeadKeyState();
    /** The undo manager's mark: the next change starts a new undo snapshot. */
    public final UndoMark state = new UndoMark();

    public TextFieldKeyHandler(TextValue value, boolean editable, OffsetMapping mapping, TextFieldState layoutState, Function1 onValueChange) {
        this.value = value;
        this.editable = editable;
        this.mapping = mapping;
        this.layoutState = layoutState;
        this.onValueChange = onValueChange;
    }

    /** Applies the commit commands to the value and reports the new value. */
    public void applyCommands(List commands) {
        TextValue next = value;
        for (Object command : commands) {
            next = ((CommitText) command).applyTo(next);
        }
        value = next;
        onValueChange.invoke(next);
    }

    public static final class UndoMark {
        public boolean changed;
    }
}
