/*
 * Click action that switches a leaderboard-style period selection: kind 0 picks "daily" and any
 * other kind picks "monthly".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PeriodSelectAction implements Function0 {
    public final int kind;
    public final IntState $nextSelector;
    public final MutableState $period;
    public final DeepLinkViewModel $state;

    public PeriodSelectAction(DeepLinkViewModel deepLinkViewModel, MutableState mutableState, IntState pager, int i) {
        this.kind = i;
        this.$state = deepLinkViewModel;
        this.$period = mutableState;
        this.$nextSelector = pager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Both kinds first clear the router's back stack, then store the period and set
                // the selector to 3; only the period string differs between them.
                this.$state.router.clearBackStack();
                Shape padding = PredictionLeagueScreen.DefaultPadding;
                this.$period.setValue("daily");
                this.$nextSelector.setIntValue(3);
                return Unit.INSTANCE;
            }
            default: {
                this.$state.router.clearBackStack();
                Shape padding = PredictionLeagueScreen.DefaultPadding;
                this.$period.setValue("monthly");
                this.$nextSelector.setIntValue(3);
                return Unit.INSTANCE;
            }
        }
    }
}
