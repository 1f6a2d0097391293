// Stand-in for WrappedComposition's two root-view effects (kind 0: the accessibility bounds-update loop,
// kind 1: the content-capture loop). The stand-in's views report to Android themselves, so each
// completes at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ViewEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewHost host;
    public final int kind;

    public ViewEffect(ViewHost host, Continuation continuation, int kind) {
        super(2, continuation);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ViewEffect) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ViewEffect(host, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
