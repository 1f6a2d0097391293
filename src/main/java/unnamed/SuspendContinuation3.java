/*
 * Continuation that stores the resumed result, then re-enters body with null and itself, returning
 * whatever body returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation3 extends BaseContinuation {
   
    public Object result;
    public int resumeState;
    public FileBackedLoader currentCollector;
    public boolean isFirstEmit;
    public Function2 currentFlow;
    public final Function2 body;

    public SuspendContinuation3(Function2 body, Continuation completion){
        super(completion);
        this.body = body;
    }

    @Override
    public final  Object invokeSuspend(Object result){
        this.result = result;
        // Using OR sets the sign bit and leaves the lower state bits intact.
        this.resumeState |= Integer.MIN_VALUE;
        return this.body.invoke(null,this);
    }

}
