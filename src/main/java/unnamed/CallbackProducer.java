package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The player card's two action buttons (ComposableLambda): they hand the callback false for the
 * full-width button (kind 0) and true for the labelled card button (kind 1). Guess: the callback's
 * argument is whether the labelled (details) button was used.
 */
public final class CallbackProducer implements Function0 {
    public final Function1 callback;
    public final int kind;

    public CallbackProducer(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.callback.invoke(this.kind == 1);
    }
}
