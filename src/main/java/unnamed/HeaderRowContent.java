package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content of ProfileRatingScreen's header row: a checkbox showing the label flag, which picks
 * the body under the header (set: the error work item; clear: the account tab); checking it sets
 * the flag. onTap is kept for the caller's tap and not run by the checkbox (guess).
 */
public final class HeaderRowContent implements ThreeArgFunction {
    private final int kind;
    private final Function1 onTap;
    private final MutableState label;

    public HeaderRowContent(int kind, Function1 onTap, MutableState label) {
        this.kind = kind;
        this.onTap = onTap;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CheckboxKt.Checkbox(((Boolean) label.getValue()).booleanValue(), (Function1) value -> {
            label.setValue(value);
            return Unit.INSTANCE;
        }, null, true, null, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
