/*
 * Base for continuation-based lambdas that report a fixed arity through getArity. Once a
 * completion is attached, toString uses the continuation's rendering; otherwise it renders the
 * lambda through Kotlin reflection.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SizedNode extends BaseContinuation implements FunctionBase {
    public final int size;

    public SizedNode(int size, Continuation continuation) {
        super(continuation);
        this.size = size;
    }

    @Override
    public final int getArity() {
        return this.size;
    }

    @Override
    public final String toString() {
        if (this.getCompletion() != null) {
            return super.toString();
        }
        return Reflection.renderLambdaToString(this);
    }
}
