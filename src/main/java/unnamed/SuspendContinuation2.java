/*
 * Holds the result, label and a RemoteDataHandler for a suspended TournamentResultsLoader.load
 * call, and resumes it by re-entering load with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends BaseContinuation {
    public RemoteDataHandler state;
    public Object result;
    public int label;
    public final TournamentResultsLoader owner;

    public SuspendContinuation2(TournamentResultsLoader loader, Continuation completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry and its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
