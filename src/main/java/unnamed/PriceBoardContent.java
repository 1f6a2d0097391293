/*
 * Composable item lambda for one row of a price list. For the row at the given index, it looks in
 * entries for the Market whose kind equals keys[index] and lays out a column. It shows a market
 * title above every row except the first, then either an OutcomeCard for the found market or a
 * live-price placeholder. sport, market, eventId, title, tag and styling are captured once and
 * shared by every row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.Iterator;
import java.util.List;

public final class PriceBoardContent implements Function4 {
    public final List keys;
    public final List entries;
    public final String sport;
    public final String market;
    public final String eventId;
    public final String title;
    public final String tag;
    public final Function2 styling;

    /**
     * The parameter order differs from the fields: styling comes first, then sport, market,
     * eventId, title, tag, keys and entries.
     */
    public PriceBoardContent(Function2 suspendFunction2, String str, String str2, String str3, String str4, String str5, List list, List list2) {
        this.keys = list;
        this.entries = list2;
        this.sport = str;
        this.market = str2;
        this.eventId = str3;
        this.title = str4;
        this.tag = str5;
        this.styling = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        // Throws a NullPointerException when the scope argument is null.
        scope.getClass();
        int i = changed;
        // Adds a dirty bit for the index only when the caller left bits 32 and 16 clear: 32 when
        // composer.changed(intValue) returns true, otherwise 16.
        if ((i & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when (i & 145) == 144, meaning bits 128 and 16 are set and bit
        // 1 is clear. For example, changed = 128 with an unchanged index gives i = 144.
        if (composer.shouldExecute(i & 1, (i & 145) != 144)) {
            // keys.get throws IndexOutOfBoundsException for an index outside keys. The loop keeps
            // the first entry whose kind matches the key, or null when none does.
            String str = (String) this.keys.get(intValue);
            Iterator it = this.entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((Market) obj).kind.equals(str)) {
                    break;
                }
            }
            Market market = (Market) obj;
            ChainableStep root = SizeKt.FILL_MAX_WIDTH;
            // Rows are spaced 8 apart when logoCache holds true and 6 apart otherwise.
            float spacing = ((Boolean) composer.consume(MatchListScreenKt.logoCache)).booleanValue() ? 8.0f : 6.0f;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(spacing, true, Arrangement.START_ALIGNMENT), Alignment.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ChainableStep modifier = ComposedModifier.materialize(composer, root);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, policy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
            Integer keyHash = hashCode;
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHash);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, modifier);
            String str2 = this.sport;
            String str3 = this.market;
            // Index 0 gets no label. Later rows use marketTitle of the key when no market matched,
            // or else the match-info title built from the market's kind and line.
            if (intValue > 0) {
                composer.startReplaceGroup(23345884);
                BetMessages.showLabel(market == null ? MatchOddsUtils.marketTitle(str) : ValidationUtils.INSTANCE.getOrCreateMatchInfo(market.kind, market.line, str2, str3).getMarketTitle(this.eventId, this.title), true, null, composer, 48, 4);
            } else {
                composer.startReplaceGroup(723829077);
            }
            composer.endReplaceGroup();
            if (market != null) {
                composer.startReplaceGroup(711792149);
                String str4 = market.kind;
                // The group key joins tag, the market kind and the market line, so a different
                // tag, kind or line gives a different key.
                composer.startMovableGroup(23350518, composer.joinKey(composer.joinKey(this.tag, str4), market.line));
                MatchOddsUtils.OutcomeCard(market, false, null, null, this.styling, str2, str3, composer, 8, 14);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(23354530);
                AsyncBuilders.placeholder(str, false, "live-price", composer, 384, 2);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
