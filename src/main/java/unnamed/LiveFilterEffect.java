package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The matches screen's live effect (MatchesContent), run again for every new quotes snapshot of the
 * live panel (its generation and server time key it): in live mode with sorting on, when the snapshot
 * has matches and none of the chosen live sport, the live sport becomes the sport of its first match
 * (guess: the effect writes nothing but the live sport). The league and the contest info key it only.
 */
public final class LiveFilterEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean liveMode;
    public final boolean active;
    public final CacheEntry liveMatches;
    public final ContestInfo data;
    public final String league;
    public final MutableState sportState;

    public LiveFilterEffect(boolean liveMode, boolean active, CacheEntry liveMatches, ContestInfo data, String league, MutableState sportState, Continuation completion) {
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
        LiveSnapshot snapshot = this.liveMatches.snapshot;
        if (this.liveMode && this.active && snapshot != null && !snapshot.items.isEmpty()) {
            Sport current = (Sport) this.sportState.getValue();
            for (Object item : snapshot.items) {
                if (current.matches(((ViewQuoteMatch) item).match.sport)) {
                    return Unit.INSTANCE;
                }
            }
            String first = ((ViewQuoteMatch) snapshot.items.get(0)).match.sport;
            for (Sport sport : Sport.values()) {
                if (sport != Sport.All && sport.matches(first)) {
                    this.sportState.setValue(sport);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
