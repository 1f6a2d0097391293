package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a league tab (ComposeContentLambda's variant 1): the league is stored under the filter
 * key, as LeagueFilterContent's pick stores it.
 */
public final class TabSelectAction implements Function0 {
    public final MutableState leagueFilters;
    public final String league;
    public final String filterKey;
    public final boolean live;

    public TabSelectAction(MutableState leagueFilters, String league, String filterKey, boolean live) {
        this.leagueFilters = leagueFilters;
        this.league = league;
        this.filterKey = filterKey;
        this.live = live;
    }

    @Override
    public final Object invoke() {
        PredictionLeagueScreen.updateFilterAndTrack(this.leagueFilters, this.filterKey, this.league, this.live);
        return Unit.INSTANCE;
    }
}
