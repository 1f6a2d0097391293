package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScopeDisposeAction implements Task {
    public final AtomicBoolean active;
    public final ContestScope owner;
    public final ScopeEntry target;
    public final long requestId;
    public final MutableStateFlow dispatcher;

    public ScopeDisposeAction(AtomicBoolean active, ContestScope owner, ScopeEntry target, long requestId, MutableStateFlow dispatcher) {
        this.active = active;
        this.owner = owner;
        this.target = target;
        this.requestId = requestId;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // The flag is cleared first, so its holders see the scope inactive before detach and
        // before the note is emitted.
        this.active.set(false);
        this.owner.detach(this.target);
        // Emits a SCOPE_DISPOSED screen-state note tagged with requestId.
        MatchOddsUtils.emitQuote(this.requestId, this.dispatcher, new LiveStreamNote(EventType.SCREEN_STATE, null, null, null, null, null, null, null, StreamState.SCOPE_DISPOSED, Boolean.FALSE, null, null, null, 0L, 62462));
    }
}
