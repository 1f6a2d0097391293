package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The matches screen's save effect (MatchesContent): whenever a filter, the league map, live mode
 * or the position key changes, the filters and the list's scroll position under that key are
 * written into the filter state and kept as the competition's saved state by the view model, in
 * memory and on disk (getSavedState gives it back when the screen is built again, the same day).
 */
public final class FilterSaveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean active;
    public final LazyListState listState;
    public final String positionKey;
    public final FilterState filterState;
    public final DeepLinkViewModel actions;
    public final ContestInfo data;
    public final MutableState anchorState;
    public final MutableState namesState;
    public final MutableState liveModeState;
    public final MutableState leaguesState;

    public FilterSaveEffect(boolean active, LazyListState listState, String positionKey, FilterState filterState, DeepLinkViewModel actions, ContestInfo data, MutableState anchorState, MutableState namesState, MutableState liveModeState, MutableState leaguesState, Continuation completion) {
        super(2, completion);
        this.active = active;
        this.listState = listState;
        this.positionKey = positionKey;
        this.filterState = filterState;
        this.actions = actions;
        this.data = data;
        this.anchorState = anchorState;
        this.namesState = namesState;
        this.liveModeState = liveModeState;
        this.leaguesState = leaguesState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterSaveEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new FilterSaveEffect(this.active, this.listState, this.positionKey, this.filterState, this.actions, this.data, this.anchorState, this.namesState, this.liveModeState, this.leaguesState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        save(this.active, this.listState, this.positionKey, this.filterState, this.actions, this.data, this.anchorState, this.namesState, this.liveModeState, this.leaguesState);
        return Unit.INSTANCE;
    }

    /**
     * Writes the filter names (sport, live sport, tour, esports game), live mode, the league map
     * and the list position under positionKey into filterState, and keeps the JSON under the
     * competition's id; nothing is saved while inactive, without a view model or a competition.
     */
    public static final void save(boolean active, LazyListState listState, String positionKey, FilterState filterState, DeepLinkViewModel actions, ContestInfo data, MutableState anchorState, MutableState namesState, MutableState liveModeState, MutableState leaguesState) {
        if (!active || actions == null || data == null || data.tournament == null) {
            return;
        }
        List names = (List) namesState.getValue();
        String json = filterState.buildJson((String) names.get(0), (String) names.get(1), (String) names.get(2), (String) names.get(3),
                (Boolean) liveModeState.getValue(), (Map) leaguesState.getValue(), positionKey, (String) anchorState.getValue(),
                listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset());
        actions.saveState(data.tournament.id, json);
    }
}
