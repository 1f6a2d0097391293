package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a tennis tour tab (ComposeContentLambda's variant 0): the tour becomes the selected one,
 * as TourFilterContent's pick sets it. The filter key, the mode and the league filters are kept as
 * the row hands them on.
 */
public final class TabClickAction implements Function0 {
    public final Tour tour;
    public final MutableState selection;
    public final String filterKey;
    public final boolean live;
    public final MutableState leagueFilters;

    public TabClickAction(Tour tour, MutableState selection, String filterKey, boolean live, MutableState leagueFilters) {
        this.tour = tour;
        this.selection = selection;
        this.filterKey = filterKey;
        this.live = live;
        this.leagueFilters = leagueFilters;
    }

    @Override
    public final Object invoke() {
        this.selection.setValue(this.tour);
        return Unit.INSTANCE;
    }
}
