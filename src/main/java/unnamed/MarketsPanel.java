package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One chip of the matches list's sport selector (BetSelectionAction variant 1), the sport at the
 * item's index: marked while it is the selected sport; a pick sets the live sport in live mode,
 * else the selected sport, as SportFilterRow does. The selector's other values are kept as it
 * hands them on.
 */
public final class MarketsPanel implements Function4 {
    public final List sports;
    public final Sport sport;
    public final boolean live;
    public final MutableState liveSport;
    public final MutableState selectedSport;
    public final ClientState state;
    public final long now;
    public final CacheEntry liveMatches;
    public final ContestInfo data;

    public MarketsPanel(List sports, Sport sport, boolean live, MutableState liveSport, MutableState selectedSport, ClientState state, long now, CacheEntry liveMatches, ContestInfo data) {
        this.sports = sports;
        this.sport = sport;
        this.live = live;
        this.liveSport = liveSport;
        this.selectedSport = selectedSport;
        this.state = state;
        this.now = now;
        this.liveMatches = liveMatches;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            Sport each = (Sport) this.sports.get(index);
            MutableState target = this.live ? this.liveSport : this.selectedSport;
            Function0<Object> onClick = () -> {
                target.setValue(each);
                return Unit.INSTANCE;
            };
            Function2<Object, Object, Object> text = (c, textChanged) -> {
                TextKt.Text(each.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                return Unit.INSTANCE;
            };
            ChipKt.FilterChip(each == this.sport, onClick, text, null, true, null, null, null, null, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
