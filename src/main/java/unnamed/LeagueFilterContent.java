package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The matches list's league row: "Все", then a chip per league offered; a pick stores the league
 * under the filter key (PredictionLeagueScreen.updateFilterAndTrack, as the empty state's reset does).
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
        Function1<Object, Object> onPick = index -> {
            PredictionLeagueScreen.updateFilterAndTrack(this.leagueFilters, this.filterKey, labels.get((Integer) index), this.live);
            return Unit.INSTANCE;
        };
        FilterChipRow.show(labels, labels.indexOf(this.selected), onPick, (Composer) composer);
        return Unit.INSTANCE;
    }
}
