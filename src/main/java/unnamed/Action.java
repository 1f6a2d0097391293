package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells one listener of a transition's items the new key (SwitchedLambda kind 9): each item is a
 * listener taking the key.
 */
public final class Action implements Function1 {
    private final int kind;
    private final Object key;

    public Action(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke(Object item) {
        ((Function1) item).invoke(key);
        return Unit.INSTANCE;
    }
}
