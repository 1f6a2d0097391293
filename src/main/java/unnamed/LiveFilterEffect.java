package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The matches screen's live effect (MatchesContent): in live mode with sorting on, the live matches
 * holder takes the cursor of the snapshot's live feed (its state as token, its generation time or
 * else the snapshot's server time). The league and the live sport key the effect only.
 */
public final class LiveFilterEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean liveMode;
    public final boolean active;
    public final LiveMatchesState liveMatches;
    public final ContestInfo data;
    public final String league;
    public final MutableState sportState;

    public LiveFilterEffect(boolean liveMode, boolean active, LiveMatchesState liveMatches, ContestInfo data, String league, MutableState sportState, Continuation completion) {
        super(2, completion);
        this.liveMode = liveMode;
        this.active = active;
        this.liveMatches = liveMatches;
        this.data = data;
        this.league = league;
        this.sportState = sportState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LiveFilterEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new LiveFilterEffect(this.liveMode, this.active, this.liveMatches, this.data, this.league, this.sportState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LiveFeed feed = this.data != null ? this.data.liveFeed : null;
        if (this.liveMode && this.active && feed != null) {
            Long generatedAt = feed.generatedAt;
            long timestamp = generatedAt != null ? generatedAt : this.data.serverTime;
            LiveCursor cursor = this.liveMatches.cursor;
            if (cursor == null || !feed.state.equals(cursor.token) || cursor.timestamp != timestamp) {
                this.liveMatches.cursor = new LiveCursor(feed.state, timestamp);
            }
        }
        return Unit.INSTANCE;
    }
}
