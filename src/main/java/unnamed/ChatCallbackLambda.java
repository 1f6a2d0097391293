package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of one segment of a two-segment switch: kind 5 (the first segment) hands false to
 * onSelect, kind 6 (the second) hands true, the value the switch keeps as "second selected".
 */
public final class ChatCallbackLambda implements Function0 {
    public final Function1 onSelect;
    public final int kind;

    public ChatCallbackLambda(Function1 onSelect, int kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.kind == 6);
        return Unit.INSTANCE;
    }
}
