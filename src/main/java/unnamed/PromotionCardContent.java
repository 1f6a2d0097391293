/*
 * Emits one promotion card's text as a column layout node: a full-width padded column holding the
 * heading taken from items and the description taken from tabs, both picked by the same page
 * index. The node is created or reused by hand, and its measure policy, locals, key hash and
 * modifier are set in turn; when the composer reports nothing to do, the body is skipped to the
 * group end.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Body of one promotion card: the page's heading over its description. */
public final class PromotionCardContent implements Function3 {
    public final int index;
    public final Function0 onClick;
    public final List items;
    public final List tabs;

    public PromotionCardContent(int index, Function0 onClick, List items, List tabs) {
        this.index = index;
        this.onClick = onClick;
        this.items = items;
        this.tabs = tabs;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is the low bit of changed; when neither it nor the change mask asks
        // for work, control goes to skipToGroupEnd below.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ChainableStep padded = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 12.0F, 10.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(4.0F, true, Arrangement.START_ALIGNMENT), Alignment.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ChainableStep modifier = ComposedModifier.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // On first composition a new LayoutNode is created, and on later passes the existing
            // node is reused, so both branches leave the composer on one node that endNode closes.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHash);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, modifier);
            // The monthly page without a rating to open is not yet running: its heading is dimmed.
            long titleColor = this.index == 1 && this.onClick == null ? ContentColors.getTextSecondary(composer) : ContentColors.getTextPrimary(composer);
            // index must be a valid position in both items and tabs, since List.get throws for any
            // other index.
            TextKt.Text((String) this.items.get(this.index), null, titleColor, TextUnitKt.sp(15), FontWeight.SEMI_BOLD, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262122);
            TextKt.Text((String) this.tabs.get(this.index), null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
