package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bet details dialog's text slot. The code never gives its text, so the slot stays empty; it keeps
 * the values it is handed.
 */
public final class DialogText implements Function2 {
    public final boolean joinOnly;
    public final Integer initialLine;
    public final int kind;

    public DialogText(boolean joinOnly, Integer initialLine, int kind) {
        this.joinOnly = joinOnly;
        this.initialLine = initialLine;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
