package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement callback: places every measured child in items at the top-left corner of the scope it
 * is invoked with.
 */
public final class ListenerWrapper implements Function1 {
    public final int kind;
    public final List items;

    public ListenerWrapper(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        StateMachine scope = (StateMachine) arg;
        for (Object item : this.items) {
            StateMachine.apply(scope, (PlaceableResult) item, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
