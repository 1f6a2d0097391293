package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts LiveCouponUi.showLiveCoupon with the arguments of its last pass. */
public final class LiveCouponUpdate implements Function2 {
    public final String eventId;
    public final String market;
    public final String line;
    public final String selection;
    public final String eventName;
    public final String marketName;
    public final String selectionName;
    public final String oddsText;
    public final String sport;
    public final String scoreText;
    public final String periodText;
    public final String marketType;
    public final Function0 configSource;
    public final int changed;
    public final int changed1;
    // 1 after a full pass, 0 when the pass ended early for want of a coordinator.
    public final int pass;

    public LiveCouponUpdate(String eventId, String market, String line, String selection, String eventName, String marketName,
            String selectionName, String oddsText, String sport, String scoreText, String periodText, String marketType,
            Function0 configSource, int changed, int changed1, int pass) {
        this.eventId = eventId;
        this.market = market;
        this.line = line;
        this.selection = selection;
        this.eventName = eventName;
        this.marketName = marketName;
        this.selectionName = selectionName;
        this.oddsText = oddsText;
        this.sport = sport;
        this.scoreText = scoreText;
        this.periodText = periodText;
        this.marketType = marketType;
        this.configSource = configSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.pass = pass;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        LiveCouponUi.showLiveCoupon(this.eventId, this.market, this.line, this.selection, this.eventName, this.marketName,
                this.selectionName, this.oddsText, this.sport, this.scoreText, this.periodText, this.marketType, this.configSource,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
