package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The matches list's tennis tour row: a chip per tour; a pick sets the tour state. The league
 * filters, the filter key and the mode are kept as the list hands them on.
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
        List<String> labels = new ArrayList<>();
        for (Tour each : Tour.values()) {
            labels.add(each.label);
        }
        Function1<Object, Object> onPick = index -> {
            this.tour.setValue(Tour.values()[(Integer) index]);
            return Unit.INSTANCE;
        };
        FilterChipRow.show(labels, ((Tour) this.tour.getValue()).ordinal(), onPick, (Composer) composer);
        return Unit.INSTANCE;
    }
}
