package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that ReceiptTrackingFunction's (selection id, stake, quote) reference launches in
 * DeepLinkViewModel's scope: the prematch coupon's bet submit, which the model's repository runs
 * through CouponBetSubmitter (same three values). DeepLinkViewModel has no method of this form;
 * the reading is a guess from the argument types.
 */
public final class DeepLinkCoroutine implements Function2 {
    public final DeepLinkViewModel model;
    public final String selectionId;
    public final int stake;
    public final Payload quote;

    public DeepLinkCoroutine(DeepLinkViewModel model, String selectionId, int stake, Payload quote, Continuation completion) {
        this.model = model;
        this.selectionId = selectionId;
        this.stake = stake;
        this.quote = quote;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new CouponBetSubmitter(this.stake, this.model.authRepository, this.selectionId, this.quote, null).invoke(completion);
    }
}
