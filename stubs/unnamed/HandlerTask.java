// Stand-in for Compose's suspend CoroutineScope block that runs a selection task on the selection handler's context.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HandlerTask implements Function2 {
    public final DefaultSelectionHandler handler;
    public final Function1 task;
    public final int kind;

    public HandlerTask(DefaultSelectionHandler handler, Function1 task, Continuation continuation, int kind) {
        this.handler = handler;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return task.invoke(continuation);
    }
}
