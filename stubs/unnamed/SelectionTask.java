// Stand-in for the selectable node's long-press task: hands the press position to the selection handler.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SelectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionNode node;
    public final long position;
    public final SelectionHandler handler;
    public final SelectionCallback callback;

    public SelectionTask(SelectionNode node, long position, SelectionHandler handler, SelectionCallback callback, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.position = position;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectionTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SelectionTask(node, position, handler, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        handler.startSelection(position, callback);
        return Unit.INSTANCE;
    }
}
