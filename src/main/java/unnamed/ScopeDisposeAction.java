/*
 * Tears down a lifecycle-bound scope when its effect is disposed: it clears the shared active
 * flag, detaches the observer from the lifecycle and emits a scope-disposed screen-state note for
 * requestId through dispatcher.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScopeDisposeAction implements DisposableEffectResult {
    public final AtomicBoolean active;
    public final Lifecycle owner;
    public final LifecycleObserver target;
    public final long requestId;
    public final State dispatcher;

    public ScopeDisposeAction(AtomicBoolean active, Lifecycle owner, LifecycleObserver target, long requestId, State dispatcher) {
        this.active = active;
        this.owner = owner;
        this.target = target;
        this.requestId = requestId;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void dispose() {
        // The flag is cleared first, so anything holding the same AtomicBoolean sees the scope as
        // inactive before the observer is removed.
        this.active.set(false);
        this.owner.removeObserver(this.target);
        MatchOddsUtils.emitQuote(this.requestId, this.dispatcher, new LiveStreamNote(EventType.SCREEN_STATE, null, null, null, null, null, null, null, StreamState.SCOPE_DISPOSED, Boolean.FALSE, null, null, null, 0L, 62462));
    }
}
