package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * The live quotes panel's lifecycle effect: while the effect lives, every lifecycle event is noted
 * as SCREEN_STATE with the panel's visibility and the new state. On dispose (ScopeDisposeAction) the
 * active flag is cleared, the observer removed and the stream notes SCOPE_DISPOSED.
 */
public final class ResultObserver implements Function1 {
    public final Lifecycle lifecycle;
    public final State visible;
    public final long traceId;
    public final State callback;
    public final AtomicBoolean active;

    public ResultObserver(Lifecycle lifecycle, State visible, long traceId, State callback, AtomicBoolean active) {
        this.lifecycle = lifecycle;
        this.visible = visible;
        this.traceId = traceId;
        this.callback = callback;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleEventObserver observer = (owner, event) -> MatchOddsUtils.emitQuote(this.traceId, this.callback,
                new LiveStreamNote(EventType.SCREEN_STATE, null, null, null, null, null, null, null, null,
                        (Boolean) this.visible.getValue(), event.getTargetState().name(), null, null, 0L, 59391));
        this.lifecycle.addObserver(observer);
        return new ScopeDisposeAction(this.active, this.lifecycle, observer, this.traceId, this.callback);
    }
}
