// Stand-in for the state Jetpack Compose's Recomposer keeps about its own shutdown: the lock its
// state changes are made under, the job that runs recompositions, the state flow, the continuation
// of the work loop and the cause it was closed with; and, for its runner, the compositions it knows,
// its entry in the set of running recomposers and the apply observer it registers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Recomposer {
    /** The recomposers whose runner runs, a PersistentOrderedSet of their recomposerInfo. */
    public static final MutableStateFlow runningRecomposers = StateFlowKt.MutableStateFlow(PersistentOrderedSet.EMPTY);

    public final Object stateLock = new Object();
    public Job runnerJob;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(ShutdownState.Inactive);
    public Object workContinuation;
    public Throwable closeCause;
    /** This recomposer's entry in runningRecomposers. */
    public final Object recomposerInfo = new Object();
    private final ArrayList<Composition> knownCompositions = new ArrayList<>();

    /** A copy of the compositions this recomposer knows; read under stateLock. */
    public List<Composition> getKnownCompositions() {
        return new ArrayList<>(knownCompositions);
    }

    /**
     * Moves state to what the runner job gives (called under stateLock) and answers the work
     * continuation to resume. The stand-in's compositions recompose themselves, so no work is
     * pending here and there is never one.
     */
    public Object deriveStateLocked() {
        if (((ShutdownState) state.getValue()).compareTo(ShutdownState.ShuttingDown) <= 0) {
            workContinuation = null;
            return null;
        }
        state.setValue(runnerJob == null ? ShutdownState.Inactive : ShutdownState.Idle);
        return null;
    }

    /** The apply observer the runner registers: a change applied while it runs derives the state again. */
    public Function2 applyObserver() {
        return (changed, snapshot) -> {
            synchronized (stateLock) {
                if (((ShutdownState) state.getValue()).compareTo(ShutdownState.Idle) >= 0) {
                    deriveStateLocked();
                }
            }
            return Unit.INSTANCE;
        };
    }

    /** Takes info out of runningRecomposers. */
    public static void removeRunning(Object info) {
        while (true) {
            PersistentOrderedSet current = (PersistentOrderedSet) runningRecomposers.getValue();
            PersistentOrderedSet updated = current.remove(info);
            if (current == updated || runningRecomposers.compareAndSet(current, updated)) {
                return;
            }
        }
    }
}
