package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SizedNode extends BaseContinuation implements Sized {
    public final int size;

    public SizedNode(int size, Continuation continuation) {
        super(continuation);
        this.size = size;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final String toString() {
        // With a completion attached the parent's description is used; only without one is this
        // rendered as a lambda.
        if (this.getCompletion() != null) {
            return super.toString();
        }
        LambdaReflection.factory.getClass();
        return LambdaFormatter.render(this);
    }
}
