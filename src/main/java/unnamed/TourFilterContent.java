package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The matches list's tennis tour row: a tab per tour, each a tour tab (ComposeContentLambda's
 * variant 0) in a row; a pick sets the tour state (TabClickAction). The league filters, the filter
 * key and the mode are kept as the list hands them on.
 */
public final class TourFilterContent implements Function3 {
    public final MutableState tour;
    public final MutableState leagueFilters;
    public final String filterKey;
    public final boolean live;

    public TourFilterContent(MutableState tour, MutableState leagueFilters, String filterKey, boolean live) {
        this.tour = tour;
        this.leagueFilters = leagueFilters;
        this.filterKey = filterKey;
        this.live = live;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        EnumEntriesList tours = new EnumEntriesList(Tour.values());
        ComposeContentLambda tab = new ComposeContentLambda(tours, this.tour, this.leagueFilters, this.filterKey, this.live);
        Function1<Object, Object> tabs = host -> {
            ((TaskQueueHost) host).addItem(tours.size(), null, index -> null, new ComposableLambdaImpl(tab, true, -1528655250));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyRow(null, null, null, false, null, null, null, true, null, tabs, (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
