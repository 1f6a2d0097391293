/*
 * Renders one match card per lazy-list index, looking the match up in $upcomingMatches and
 * deciding whether it can be opened. invoke takes the item scope, the index, the Composer and a
 * change mask. It folds in whether the scope and the index changed, then either renders the card
 * or skips to the end of its group. Kind 0 builds a padded column node by hand around the card and
 * remembers a bound select reference on the view model. Other kinds pass $onOpenContest straight
 * through. MatchListContent uses kind 1 with its ContestInfo state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Per-index card renderer for lazy lists. In kind 0, $matchState is a ContestDetails and the card
 * sits in a padded column. In other kinds it is a ContestInfo and the card is emitted directly.
 */
public final class SlotContentRenderer implements Function4 {
    public final int kind;
    public final Object $matchState;
    public final long $now;
    public final Object $onOpenContest;
    public final List $upcomingMatches;
    public final boolean $userSettings;

    public SlotContentRenderer(List list,
                               boolean z,
                               Object matchState,
                               long j,
                               Object onOpenContest,
                               int i) {
        this.kind = i;
        this.$upcomingMatches = list;
        this.$userSettings = z;
        this.$matchState = matchState;
        this.$now = j;
        this.$onOpenContest = onOpenContest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                ContentScope contestScope3 = (ContentScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // Bits masked by 6 record the scope's change state; when the caller left them
                // unset, 4 is or-ed in if the scope changed and 2 if it did not.
                if ((changed & 6) == 0) {
                    flags = changed | (!composer.changed(contestScope3) ? 2 : 4);
                } else {
                    flags = changed;
                }
                // The index works the same way in the bits masked by 48: 32 when changed, 16 when
                // not.
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Worked case: scope unchanged (2), index unchanged (16), bit 128 already set by
                // the caller and bit 1 clear give flags & 147 == 146. The second argument is then
                // false, and the body can be skipped through skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    Ranked serverMatch = (Ranked) this.$upcomingMatches.get(index);
                    // The group opened here must close with endReplaceGroup after endNode, keeping
                    // group and node nesting balanced.
                    composer.startReplaceGroup(-504395273);
                    ChainableStep modifier = PaddingKt.padding(NoBrush.INSTANCE, 12.0F, 0.0F, 2);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    // Key hash, locals and the materialized modifier are captured before the node
                    // starts and applied to it below. The modifier is set only after
                    // Updater.finish.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ChainableStep materialized = ComposedModifier.materialize(composer, modifier);
                    composer.startReusableNode();
                    // A fresh layout node is created while inserting new content; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHashValue);
                    Updater.finish(composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
                    ContestDetails details;
                    // The card is openable only if $userSettings is on, $matchState (as a
                    // ContestDetails) is non-null and open, and the match is open at $now. For
                    // example, an open contest with a match not open at $now gives false.
                    boolean z = this.$userSettings && (details = (ContestDetails) this.$matchState) != null && details.open && serverMatch.isOpenAt(this.$now);
                    boolean changedInstance = composer.changedInstance((DeepLinkViewModel) this.$onOpenContest);
                    Object rememberedValue = composer.rememberedValue();
                    // The bound select reference is rebuilt only when the view model instance
                    // changes or nothing was remembered yet, so MatchCard gets the same callback
                    // across recompositions.
                    if (changedInstance || rememberedValue == SlotTable.EMPTY) {
                        rememberedValue = new BoundMethodReference(2, (DeepLinkViewModel) this.$onOpenContest, DeepLinkViewModel.class, "select", "select(Lru/renbemex/mobile/network/ServerMatch;Lru/renbemex/mobile/network/ServerQuote;)V", 0, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // In this kind $onOpenContest must be a DeepLinkViewModel, since it is cast
                    // before use.
                    PredictionLeagueScreen.MatchCard(serverMatch, z, this.$now, (Function2) rememberedValue, composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentScope contestScope3 = (ContentScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(contestScope3) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // The index must lie within $upcomingMatches; the item count given to the lazy
                    // column sets that range.
                    Ranked serverMatch = (Ranked) this.$upcomingMatches.get(index);
                    composer.startReplaceGroup(-1233692352);
                    ContestDetails details;
                    // Openness here reads the tournament from a ContestInfo, so a null tournament
                    // makes every card not openable.
                    boolean z = this.$userSettings && (details = ((ContestInfo) this.$matchState).tournament) != null && details.open && serverMatch.isOpenAt(this.$now);
                    // $onOpenContest is cast to Function2 directly, so in this kind it must
                    // already be the callback.
                    PredictionLeagueScreen.MatchCard(serverMatch, z, this.$now, (Function2) this.$onOpenContest, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
