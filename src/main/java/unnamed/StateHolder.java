package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public final boolean enabled;
    public final AtomicReference ref = new AtomicReference(null);
    public final FloatState progress = new FloatState(0.0f);
    /** The pair that BranchedTask kind 7 sets (a CompositePair); none at first. */
    public final MutableState state = SnapshotState.mutableStateOf(null);

    public StateHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
