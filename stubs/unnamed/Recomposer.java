// Stand-in for the state Jetpack Compose's Recomposer keeps about its own shutdown: the lock its
// state changes are made under, the job that runs recompositions, the state flow, the continuation
// of the work loop and the cause it was closed with.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Recomposer {
    public final Object stateLock = new Object();
    public CompletableJob runnerJob;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(ShutdownState.Inactive);
    public Object workContinuation;
    public Throwable closeCause;
}
