// Stand-in for the text field key handler's command block: runs a key command on the edit buffer;
// a command it does not run leaves the key unhandled.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class KeyCommandAction implements Function1<Object, Unit> {
    public final KeyCommand command;
    public final TextFieldKeyHandler handler;
    public final Ref.BooleanRef handled;
    public final int kind;

    public KeyCommandAction(KeyCommand command, TextFieldKeyHandler handler, Ref.BooleanRef handled, int kind) {
        this.command = command;
        this.handler = handler;
        this.handled = handled;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        EditBuffer buffer = (EditBuffer) arg;
        String text = buffer.text.text;
        int start = Math.min(buffer.start(), buffer.end());
        int end = Math.max(buffer.start(), buffer.end());
        switch (command) {
            // Moves and deletes step one UTF-16 unit, where Compose steps whole characters, so a
            // surrogate pair can be split.
            case LEFT_CHAR: { int at = start == end ? Math.max(0, start - 1) : start; buffer.select(at, at); break; }
            case RIGHT_CHAR: { int at = start == end ? Math.min(text.length(), end + 1) : end; buffer.select(at, at); break; }
            // This goes to the text start, not to the current line's start as in Compose.
            case LINE_START: buffer.select(0, 0); break;
            case LINE_END: buffer.select(text.length(), text.length()); break;
            case SELECT_ALL: buffer.select(0, text.length()); break;
            case DELETE_PREV_CHAR:
            case DELETE_NEXT_CHAR: {
                if (start == end) {
                    if (command == KeyCommand.DELETE_PREV_CHAR) start = Math.max(0, start - 1);
                    else end = Math.min(text.length(), end + 1);
                }
                buffer.text = new StyledText(text.substring(0, start) + text.substring(end));
                buffer.select(start, start);
                break;
            }
            default: handled.element = false;
        }
        return Unit.INSTANCE;
    }
}
