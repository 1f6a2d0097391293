package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The matches list's sport filter row: the sport selector (BetSelectionAction variant 1, which
 * takes the same eight values in the same order) in a row: a chip per sport; a pick sets the live
 * sport in live mode, else the selected sport.
 */
public final class SportFilterRow implements Function3 {
    public final boolean live;
    public final Sport sport;
    public final MutableState liveSport;
    public final MutableState selectedSport;
    public final ClientState state;
    public final long now;
    public final CacheEntry liveMatches;
    public final ContestInfo data;

    public SportFilterRow(boolean live, Sport sport, MutableState liveSport, MutableState selectedSport, ClientState state, long now,
            CacheEntry liveMatches, ContestInfo data) {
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
        // The chips are the sport selector's items (BetSelectionAction variant 1, a chip each through
        // MarketsPanel) in a row.
        LazyDslKt.LazyRow(null, null, null, false, null, null, null, true, null,
                new BetSelectionAction(this.live, this.sport, this.liveSport, this.selectedSport, this.state, this.now,
                        this.liveMatches, this.data), (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
