package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda written in Java, run by kotlinx.coroutines as any Kotlin one. The app's
 * subclasses override create with the completion first; the runtime's form hands on to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }
}
