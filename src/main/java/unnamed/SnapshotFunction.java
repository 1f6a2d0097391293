package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live quotes stream's note sink (kind 2): a socket or stream note from the Repository is
 * handed, under this panel's trace id, to the panel's current stream callback.
 */
public final class SnapshotFunction implements Function1 {
    public final int kind;
    public final long traceId;
    public final State callback;

    public SnapshotFunction(int kind, long traceId, State callback) {
        this.kind = kind;
        this.traceId = traceId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object note) {
        MatchOddsUtils.emitQuote(this.traceId, this.callback, (LiveStreamNote) note);
        return Unit.INSTANCE;
    }
}
