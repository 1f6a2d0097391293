package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The two coroutines that ForegroundSetupLambda kind 0 starts, by kind: 0 with its config and
 * source, 15 with its config and input state. Nothing starts that kind and the code gives these
 * bodies nowhere, so they end at once; they keep their values.
 */
public final class ForegroundSourceLambda implements Function2<Object, Object, Object> {
    public final ForegroundConfig config;
    public final Object second;
    public final int kind;

    public ForegroundSourceLambda(ForegroundConfig config, Object second, Continuation continuation, int kind) {
        this.config = config;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
