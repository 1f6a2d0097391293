/*
 * Holds the suspended state of ValueCollector.collectValue. invokeSuspend stores the resumed value
 * in result, ORs Integer.MIN_VALUE into label, and calls collectValue again with this continuation
 * and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueContinuation extends BaseContinuation {
    public ValueHolder holderValue;
    public Object result;
    public int label;
    public final ValueCollector this$0;

    public ValueContinuation(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.collectValue(null, this);
    }
}
