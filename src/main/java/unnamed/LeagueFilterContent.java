package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The matches list's league row: "Все", then a tab per league offered, each a league tab
 * (ComposeContentLambda's variant 1) in a row; a pick stores the league under the filter key
 * (TabSelectAction, through PredictionLeagueScreen.updateFilterAndTrack).
 */
public final class LeagueFilterContent implements Function3 {
    public final MutableState leagueFilters;
    public final String selected;
    public final String filterKey;
    public final List leagues;
    public final boolean live;

    public LeagueFilterContent(MutableState leagueFilters, String selected, String filterKey, List leagues, boolean live) {
        this.leagueFilters = leagueFilters;
        this.selected = selected;
        this.filterKey = filterKey;
        this.leagues = leagues;
        this.live = live;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        List<String> labels = new ArrayList<>();
        labels.add("Все");
        for (Object league : this.leagues) {
            if (!"Все".equals(league)) {
                labels.add((String) league);
            }
        }
        ComposeContentLambda tab = new ComposeContentLambda(this.leagueFilters, this.selected, this.filterKey, labels, this.live);
        Function1<Object, Object> tabs = host -> {
            ((TaskQueueHost) host).addItem(labels.size(), null, index -> null, new ComposableLambdaImpl(tab, true, 1808543579));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyRow(null, null, null, false, null, null, null, true, null, tabs, (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
