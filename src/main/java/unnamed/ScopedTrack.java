/*
 * Track node that, while attached, reacts to seeks and changes by launching coroutines in its
 * scope, and processes deltas through its dispatcher when an orientation is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ScopedTrack extends TrackBase {
    public TrackDispatcher dispatcher;
    public boolean isReady;
    public ThreeArgFunction startBound;
    public ThreeArgFunction endBound;
    public boolean flag;

    @Override
    public final Object process(ConnectionSyncJob forEachDelta, ConnectionSyncJob completion) {
        Orientation orientation = this.orientation;
        if (orientation != null) {
            // Returns the suspension marker when dispatch suspended; without an orientation
            // nothing is dispatched and Unit is returned.
            Object dispatched = dispatcher.dispatch(new SuspendTaskRunner(forEachDelta, this, orientation, null, 9), completion);
            if (dispatched == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return dispatched;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onSeek(long j) {
        // Skipped while detached or while startBound is still the START_NODE sentinel.
        if (this.attached && !ObjectUtils.areEqual(this.startBound, ComposeHelpers.START_NODE)) {
            CoroutineRunner.launch(scope(), null, new DelayedEmitter(this, j, null), 1);
        }
    }

    @Override
    public final void onChange(TimestampedFlag ll) {
        // Requires attachment, an endBound other than END_NODE, and an orientation.
        if (this.attached && !ObjectUtils.areEqual(this.endBound, ComposeHelpers.END_NODE)) {
            Orientation orientation = this.orientation;
            if (orientation != null) {
                CoroutineRunner.launch(scope(), null, new SuspendTaskRunner(this, ll, orientation, null, 10), 1);
            }
        }
    }

    @Override
    public final boolean hasPendingWork() {
        // Reports the isReady flag, which nothing in this class sets.
        return this.isReady;
    }

    public ScopedTrack(Function1 tracker, boolean z, StateSetter setter, Orientation orientation) {
        super(tracker, z, setter, orientation);
    }
}
