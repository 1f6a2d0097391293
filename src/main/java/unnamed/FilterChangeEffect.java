package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The matches screen's filter effect (MatchesContent): when the sport, league, tennis tour or
 * esports game changes, EsportsSubscriptionTask takes them (sport key, league unless "Все", the tour
 * code for tennis, the game code for esports): it checks the game and the tour, sets the route
 * filters and reloads the matches for them (refreshMatches, then the route handler's reload for the
 * revision it gives: the matches, and on the matches screen the schedule). With the filters unchanged
 * (the screen opened) the same reload runs for the current revision, each load skipped while fresh.
 */
public final class FilterChangeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean active;
    public final DeepLinkViewModel actions;
    public final Sport sport;
    public final String league;
    public final MutableState tourState;
    public final MutableState gameState;
    public int label;
    public long revision;
    public CoroutineScope scope;

    public FilterChangeEffect(boolean active, DeepLinkViewModel actions, Sport sport, String league, MutableState tourState, MutableState gameState, Continuation completion) {
        super(2, completion);
        this.active = active;
        this.actions = actions;
        this.sport = sport;
        this.league = league;
        this.tourState = tourState;
        this.gameState = gameState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterChangeEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        FilterChangeEffect effect = new FilterChangeEffect(this.active, this.actions, this.sport, this.league, this.tourState, this.gameState, completion);
        effect.scope = (CoroutineScope) scope;
        return effect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AuthRepository repository = this.actions != null ? this.actions.authRepository : null;
        if (this.label == 0) {
            if (!this.active || repository == null) {
                return Unit.INSTANCE;
            }
            String league = "\u0412\u0441\u0435".equals(this.league) ? null : this.league;
            String tour = this.sport == Sport.Tennis ? ((Tour) this.tourState.getValue()).code : null;
            String game = this.sport == Sport.Esports ? ((Discipline) this.gameState.getValue()).code : null;
            this.revision = repository.getCacheTime();
            this.label = 1;
            result = new EsportsSubscriptionTask(game, this.sport.key, tour, repository, league).invoke(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        if (this.label == 1 && repository.getCacheTime() == this.revision) {
            this.label = 2;
            Object loaded = new RouteReloadTask(repository, repository.signedInUserId(), this.revision, null).invoke(this.scope, this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        }
        return Unit.INSTANCE;
    }
}
