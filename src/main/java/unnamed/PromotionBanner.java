/*
 * Draws one promotion card per pager page. Given the page scope, page index, composer and changed
 * flags, it skips unchanged pages, picks a border by index, adds impression tracking tagged with
 * that page's promotion key, and passes a remembered click action and content lambda to a Card.
 * The pager, callback, context, promotion state, interaction source and lists come from the
 * constructor and are shared by all pages.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PromotionBanner implements Function4 {
    public final PagerState viewModel;
    public final Function0 onClick;
    public final Context context;
    public final MutableState promotionState;
    public final MutableInteractionSource modifier;
    public final List items;
    public final List tabs;

    public PromotionBanner(PagerState viewModel, Function0 onClick, Context context,
                            MutableState promotionState, MutableInteractionSource modifier,
                            List items, List tabs) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.context = context;
        this.promotionState = promotionState;
        this.modifier = modifier;
        this.items = items;
        this.tabs = tabs;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        ContentScope pageScope = (ContentScope) scope;
        int intValue = ((Integer) index).intValue();
        Composer currentComposer = (Composer) composer;
        int dirty = ((Integer) changed).intValue();

        // When the caller's flags leave a parameter open, the composer is asked, and the answer is
        // recorded as 4 (changed) or 2 (same) for the scope, and as 32 or 16 for the index.
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? currentComposer.changed(pageScope) : currentComposer.changedInstance(pageScope)) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= currentComposer.changed(intValue) ? 32 : 16;
        }
        // shouldExecute gets bit 0 of the flags and whether they differ from the all-unchanged
        // pattern; if it declines, the whole card is skipped to the group end.
        if (currentComposer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(20.0f);
            long secondary = ContentColors.getSurfaceHigh(currentComposer);

            // The first promotion gets a translucent border, the others a solid one
            long borderColor;
            if (intValue == 0) {
                // Each branch opens its own replace group, so the two color lookups sit in
                // separate groups.
                currentComposer.startReplaceGroup(-1063120522);
                borderColor = ColorKt.copy(0.24f, ContentColors.getAccent(currentComposer));
            } else {
                currentComposer.startReplaceGroup(-1063119764);
                borderColor = ContentColors.getOverlayLow(currentComposer);
            }
            currentComposer.endReplaceGroup();

            BorderStroke border = new BorderStroke(1.0f, borderColor);
            ChainableStep sized = SizeKt.size(NoBrush.INSTANCE, 132.0f, Float.NaN);
            // The page index picks one of three promotion keys, so index 1 reports the second;
            // that key becomes the single promotion attribute of the impression event.
            List<String> promotions = ListUtils.listOf(new String[]{"daily", "monthly", "telegram"});
            Map singletonMap = Collections.singletonMap("promotion", promotions.get(intValue));

            // Impressions are enabled only when promotionState holds null, this page is the
            // pager's current page and no scroll is in progress, so pages passing by mid-swipe are
            // not counted.
            ChainableStep impressionModifier = SportsFeedUtils.evaluateWithContext(
                    sized, intValue, "promotion_impression", singletonMap,
                    null, this.promotionState.getValue() == null && this.viewModel.getCurrentPage() == intValue && !this.viewModel.isScrollInProgress(), 8);

            // The click action is rebuilt when the callback, index, scope, context or promotion
            // state changed, so it does not keep a stale page index or callback.
            boolean invalid = currentComposer.changed(this.onClick) | ((dirty & 112) == 32)
                    | ((dirty & 14) == 4 || ((dirty & 8) != 0 && currentComposer.changedInstance(pageScope)))
                    | currentComposer.changedInstance(this.context) | currentComposer.changed(this.promotionState);

            ChainableStep chainableStep = impressionModifier;
            Object next = currentComposer.rememberedValue();
            if (invalid || next == SlotTable.EMPTY) {
                MutableState stateFlow = this.promotionState;
                PromotionClickAction clickAction = new PromotionClickAction(intValue, this.onClick, pageScope, this.context, stateFlow);
                currentComposer.updateRememberedValue(clickAction);
                next = clickAction;
            }

            Function0 producer = (Function0) next;
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(2025958713, new PromotionCardContent(intValue, this.onClick,
                    this.items, this.tabs), currentComposer);

            CardKt.Card(producer, chainableStep, false, shape, secondary, 0L, 0.0f, border, this.modifier, content, currentComposer, 805306368, 228);
        } else {
            currentComposer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
