package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of MatchOddsUtils.OutcomeCard (a ColumnScope lambda): the title and subtitle when
 * given, then one button per price of the market, "outcome price". HOME and AWAY are named by the
 * two team names. A click hands the market and the price to onClick; an unavailable market's
 * buttons are disabled.
 */
public final class OutcomeCardContent implements Function3 {
    public final Market market;
    public final boolean selected;
    public final String first;
    public final String second;
    public final String title;
    public final String subtitle;
    public final Function2 onClick;

    public OutcomeCardContent(Market market, boolean selected, String first, String second, String title, String subtitle, Function2 onClick) {
        this.market = market;
        this.selected = selected;
        this.first = first;
        this.second = second;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.title.length() > 0) {
            TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        if (this.subtitle.length() > 0) {
            TextKt.Text(this.subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        for (PriceEntry price : this.market.prices) {
            String outcome = price.outcome;
            String name = "HOME".equals(outcome) && this.first != null ? this.first
                    : "AWAY".equals(outcome) && this.second != null ? this.second : outcome;
            String label = name + " " + price.price;
            Function2 handler = this.onClick;
            Market clicked = this.market;
            Function0 click = () -> {
                if (handler != null) {
                    handler.invoke(clicked, price);
                }
                return Unit.INSTANCE;
            };
            composer.startMovableGroup(-1418215393, outcome);
            ButtonKt.TextButton(click, null, this.market.available && handler != null, null, null, null,
                    new PriceLabel(label), composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** A button's text (a RowScope lambda). */
    static final class PriceLabel implements Function3 {
        final String label;

        PriceLabel(String label) {
            this.label = label;
        }

        @Override
        public Object invoke(Object scope, Object obj, Object obj2) {
            TextKt.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj, 0, 0, 262142);
            return Unit.INSTANCE;
        }
    }
}
