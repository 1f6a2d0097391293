package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a promotion pager page: the monthly page opens the rating when onClick is given;
 * every other page opens its promotion dialog ("daily", "monthly" or "telegram").
 */
public final class PromotionClickAction implements Function0 {
    public final int index;
    public final Function0 onClick;
    public final ContentScope pageScope;
    public final Context context;
    public final MutableState promotionState;

    public PromotionClickAction(int index, Function0 onClick, ContentScope pageScope, Context context, MutableState promotionState) {
        this.index = index;
        this.onClick = onClick;
        this.pageScope = pageScope;
        this.context = context;
        this.promotionState = promotionState;
    }

    @Override
    public final Object invoke() {
        if (this.index == 1 && this.onClick != null) {
            this.onClick.invoke();
        } else {
            this.promotionState.setValue(ListUtils.listOf(new String[]{"daily", "monthly", "telegram"}).get(this.index));
        }
        return Unit.INSTANCE;
    }
}
