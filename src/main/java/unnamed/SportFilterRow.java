package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The matches list's sport filter row: a chip per sport; a pick sets the live sport in live mode,
 * else the selected sport. The list's other values are kept as it hands them on.
 */
public final class SportFilterRow implements Function3 {
    public final boolean live;
    public final Sport sport;
    public final MutableState liveSport;
    public final MutableState selectedSport;
    public final ClientState state;
    public final long now;
    public final Object liveMatches;
    public final ContestInfo data;

    public SportFilterRow(boolean live, Sport sport, MutableState liveSport, MutableState selectedSport, ClientState state, long now,
            Object liveMatches, ContestInfo data) {
        this.live = live;
        this.sport = sport;
        this.liveSport = liveSport;
        this.selectedSport = selectedSport;
        this.state = state;
        this.now = now;
        this.liveMatches = liveMatches;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        List<String> labels = new ArrayList<>();
        for (Sport each : Sport.DEFAULT) {
            labels.add(each.label);
        }
        MutableState target = this.live ? this.liveSport : this.selectedSport;
        Function1<Object, Object> onPick = index -> {
            target.setValue(Sport.DEFAULT.get((Integer) index));
            return Unit.INSTANCE;
        };
        FilterChipRow.show(labels, Sport.DEFAULT.indexOf(this.sport), onPick, (Composer) composer);
        return Unit.INSTANCE;
    }
}
