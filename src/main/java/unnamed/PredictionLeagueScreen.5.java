/*
 * Holds composable screen pieces for a prediction league: a bets list filtered by period, an inbox
 * with a detail dialog, and a padded column container, plus small helpers that cast a MutableState's
 * value and update a filter map. Each composable follows the same sequence: mark a group with
 * startRestartGroup, build dirty bits from its inputs, either run the body or call
 * skipToGroupEnd(), then hand a lambda holding the original arguments to the scope from
 * endRestartGroup(). Inside a body, each remembered value is read with rememberedValue() and is
 * rebuilt and written back with updateRememberedValue only when it equals the sentinel
 * SlotTable.EMPTY or a related input flag is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PredictionLeagueScreen {
    /**
     * Shared by ColumnLayout, which passes it to both d04.d and um3.l.
     */
    public static final Shape DefaultPadding = RoundedCornerShapeKt.RoundedCornerShape(20.0F);

    public static final ListState getBetsFilter(MutableState stateFlow) {
        return (ListState) stateFlow.getValue();
    }

    public static final DetailsState getDetailsState(MutableState stateFlow) {
        return (DetailsState) stateFlow.getValue();
    }

    public static final ListState getListState(MutableState stateFlow) {
        return (ListState) stateFlow.getValue();
    }

    public static final AccountState getAccountState(MutableState stateFlow) {
        return (AccountState) stateFlow.getValue();
    }

    /**
     * Writes back a new map rather than mutating the current one. An empty map becomes an
     * immutable single entry. Otherwise an insertion-ordered copy gets the entry, replacing any
     * existing value for the same category. Only the mode and the fixed action are sent to
     * telemetry; category and value are not.
     */
    public static final void updateFilterAndTrack(MutableState stateFlow, String category, String value, boolean isLive) {
        Map currentFilters = (Map) stateFlow.getValue();
        Map updatedMap;
        if (currentFilters.isEmpty()) {
            updatedMap = Collections.singletonMap(category, value);
        } else {
            Map mutableMap = new LinkedHashMap(currentFilters);
            mutableMap.put(category, value);
            updatedMap = mutableMap;
        }
        stateFlow.setValue(updatedMap);
        String mode = isLive ? "live" : "prematch";
        TelemetryManager.recordEventWithDefaults("filter_change", yp1.h0(new j62("mode", mode), new j62("action", "change")), null, null, null, 28);
    }

    public static final void ShowMyBetsList(ClientState state, zy0 onBet, zy0 onRemove, Composer composer, int position) {
        composer.startRestartGroup(1038946446);
        // Each argument sets one of two bits in its own 3-bit slot from composer.changedInstance:
        // 4/2 for state, 32/16 for onBet, 256/128 for onRemove.
        int dirty = position | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBet) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128);
        // 0x93 is 128+16+2+1, so the masked value equals 146 only when all three checks gave the
        // lower bit and bit 0 is clear; that case goes to skipToGroupEnd() instead of the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] filterKeys = new Object[0];
            Object filterInit = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (filterInit == empty) {
                filterInit = new ComposeFactory(8);
                composer.updateRememberedValue(filterInit);
            }
            MutableState filterState = (MutableState) RememberSaveableKt.rememberSaveable(filterKeys, (Function0) filterInit, composer, 48);
            Object[] visibleKeys = new Object[0];
            Object visibleInit = composer.rememberedValue();
            if (visibleInit == empty) {
                visibleInit = new ComposeFactory(9);
                composer.updateRememberedValue(visibleInit);
            }
            MutableState visibleState = (MutableState) RememberSaveableKt.rememberSaveable(visibleKeys, (Function0) visibleInit, composer, 48);
            ContestInfo contestModel = state.contest;
            // valueOf throws IllegalArgumentException if the stored string is not a FilterPeriod
            // constant name.
            FilterPeriod filterPeriod = FilterPeriod.valueOf((String) filterState.getValue());
            Iterable matchList = contestModel.matchList.items;
            ArrayList list = new ArrayList<>();
            for (Object next : matchList) {
                BetEntry entry = (BetEntry) next;
                long updatedAt = contestModel.updatedAt;
                String status = entry.status;
                // Calendar days are counted in UTC+3
                long entryDay = Math.floorDiv(entry.timestamp + 10800000L, 86400000L);
                // Both times use the same offset, so a match at 21:00 UTC (75,600,000 ms) gives
                // day 1 while an update time of 0 gives day 0.
                long currentDay = Math.floorDiv(updatedAt + 10800000L, 86400000L);
                int ordinal = filterPeriod.ordinal();
                boolean matches;
                // Ordinal 0 keeps only "pending" entries. Ordinal 1 keeps non-pending entries from
                // the update day. Ordinal 2 keeps any status from an earlier day. Any other
                // ordinal calls hr0.b() and leaves the method before the scope lambda is set.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            hr0.b();
                            return;
                        }
                        if (entryDay >= currentDay) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    } else if (status.equals("pending") || entryDay != currentDay) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else {
                    matches = status.equals("pending");
                }
                if (matches) {
                    list.add(next);
                }
            }
            Boolean visible = (Boolean) visibleState.getValue();
            // (dirty & 0x70) == 32 reads onBet's slot from the bits built above.
            boolean region = (dirty & 0x70) == 32 | composer.changed(visibleState);
            Object rememberedValue3 = composer.rememberedValue();
            // The lambda captures onBet, so it is rebuilt when onBet's slot or visibleState
            // changes.
            if (region || rememberedValue3 == empty) {
                rememberedValue3 = new MediaSuspendLambda(onBet, visibleState, null, 10);
                composer.updateRememberedValue(rememberedValue3);
            }
            EffectsKt.LaunchedEffect((Function2) rememberedValue3, composer, visible);
            boolean isVisible = (Boolean) visibleState.getValue();
            boolean changedInstance8 = composer.changed(visibleState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue4 == empty) {
                rememberedValue4 = new StateLambda(visibleState, 15);
                composer.updateRememberedValue(rememberedValue4);
            }
            bl4.a(isVisible, (Function0) rememberedValue4, composer, 0, 0);
            ChainableStep block = TestTagKt.testTag(BackgroundKt.background(SizeKt.FILL_MAX_SIZE, ContentColors.getBackground(composer), nb1.j0), "my-bets-list");
            PaddingValues padding = new PaddingValues(12.0F, 12.0F, 12.0F, 12.0F);
            Arrangement arrangement = new Arrangement.SpacedAligned(8.0F, true, new c(3));
            // One flag per input the ListBuilder captures. (dirty & 0xe) == 4 is state's slot and
            // (dirty & 0x380) == 256 is onRemove's, so the builder is recreated whenever any
            // captured value may differ.
            boolean contentChanged = composer.changed(visibleState) | composer.changed(filterState) | composer.changedInstance(list) | ((dirty & 0xe) == 4 || composer.changedInstance(state)) | composer.changedInstance(contestModel) | composer.changed(filterPeriod.ordinal())
                    | (dirty & 0x380) == 256;
            Object rememberedValue5 = composer.rememberedValue();
            if (contentChanged || rememberedValue5 == empty) {
                ListBuilder builder = new ListBuilder(list, state, contestModel, visibleState, filterState, filterPeriod, onRemove);
                composer.updateRememberedValue(builder);
                rememberedValue5 = builder;
            }
            cz.d(block, null, padding, false, arrangement, null, null, false, null, (zy0) rememberedValue5, composer, 24960, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a lambda holding the same state, callbacks and position, tagged 13.
            scope.block = new ComposeBlockLambda(state, onBet, onRemove, position, 13);
        }
    }

    public static final void ShowInbox(ClientState state, DeepLinkViewModel deepLinkViewModel, UpdateChecker effects, Composer composer, int changed) {
        composer.startRestartGroup(-1860023790);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(deepLinkViewModel) ? 32 : 16) | (composer.changedInstance(effects) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContestInfo leagueModel = state.contest;
            // Keying on leagueId means switching leagues creates a new holder starting at null,
            // discarding any item selected in the previous league.
            boolean leagueChanged = composer.changed(leagueModel.settings.leagueId);
            Object createNode = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (leagueChanged || createNode == empty) {
                createNode = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(createNode);
            }
            MutableState selectedItem = (MutableState) createNode;
            State flowWithLifecycle = SnapshotStateKt.collectAsState(deepLinkViewModel.state.inboxSource.flow, composer);
            String leagueId = ((InboxState) flowWithLifecycle.getValue()).leagueId;
            LeagueSettings settings = leagueModel.settings;
            // The flow's value is used only when nb1.h on its leagueId and the settings' leagueId
            // is true. Otherwise a freshly built InboxState is passed down, so data from another
            // league is not shown.
            InboxState inboxState = Intrinsics.areEqual(leagueId, settings.leagueId) ? (InboxState) flowWithLifecycle.getValue() : new InboxState(null, null, 0L, 0L, 0, 255);
            boolean override = composer.changed(selectedItem);
            Object rememberedValue3 = composer.rememberedValue();
            if (override || rememberedValue3 == empty) {
                rememberedValue3 = new ClaimCallback(selectedItem, 21);
                composer.updateRememberedValue(rememberedValue3);
            }
            zy0 onSelect = (zy0) rememberedValue3;
            int viewModelBits = dirty & 0x70;
            // 1 when deepLinkViewModel's slot bits equal 32 or composer.changedInstance reports
            // it, so both view-model callbacks are rebuilt for a new view model.
            int retryChanged = viewModelBits != 32 && !composer.changedInstance(deepLinkViewModel) ? 0 : 1;
            Object retryValue = composer.rememberedValue();
            if (retryChanged != 0 || retryValue == empty) {
                // Bound to the view model's retryInbox method; moreInbox below follows the same
                // pattern with tag 18.
                DispatchedTask retryTask = new DispatchedTask(0, deepLinkViewModel, DeepLinkViewModel.class, "retryInbox", "retryInbox()V", 0, 17);
                composer.updateRememberedValue(retryTask);
                retryValue = retryTask;
            }
            Function0 onRetry = (Function0) retryValue;
            int moreChanged = viewModelBits != 32 && !composer.changedInstance(deepLinkViewModel) ? 0 : 1;
            Object moreValue = composer.rememberedValue();
            if (moreChanged != 0 || moreValue == empty) {
                moreValue = new DispatchedTask(0, deepLinkViewModel, DeepLinkViewModel.class, "moreInbox", "moreInbox()V", 0, 18);
                composer.updateRememberedValue(moreValue);
            }
            cz.h(inboxState, effects, onSelect, onRetry, (Function0) moreValue, composer, 0x48 | dirty >> 3 & 0x70);
            InboxItem item = (InboxItem) selectedItem.getValue();
            // Both branches open a group with a distinct startReplaceGroup key and close it with
            // endReplaceGroup(). The empty group keeps the group sequence the same whether or not
            // a dialog is shown.
            if (item == null) {
                composer.startReplaceGroup(1699777672);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1699777673);
                String settingsLeagueId = settings.leagueId;
                String title = item.title;
                String subtitle = item.subtitle;
                String sport = deepLinkViewModel.state.sport;
                boolean selectedChanged = composer.changed(selectedItem);
                Object onDismiss = composer.rememberedValue();
                if (selectedChanged || onDismiss == empty) {
                    onDismiss = new StateLambda(selectedItem, 12);
                    composer.updateRememberedValue(onDismiss);
                }
                // The dialog receives the league id from settings and the sport from the view
                // model, not from the selected item.
                UpdateDialog.show(settingsLeagueId, title, subtitle, sport, (Function0) onDismiss, composer, 0, 16);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeBlockLambda(state, deepLinkViewModel, effects, changed, 12);
        }
    }

    public static final void ColumnLayout(ChainableStep modifier, w10 arrangement, Composer composer, int changed, int changed2) {
        composer.startRestartGroup(-488066057);
        // Bit 1 of changed2 marks modifier as omitted. Its slot is then forced to 6 and
        // NoBrush.INSTANCE is used in its place below.
        int i4 = changed2 & 1;
        int i;
        if (i4 != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Arrangement's slot is filled from composer.changedInstance only when the caller left bits
        // 0x30 empty.
        if ((changed & 0x30) == 0) {
            i |= composer.changedInstance(arrangement) ? 32 : 16;
        }
        // (i & 0x13) == 18 only when both slots hold their lower bit and bit 0 is clear; then the
        // body is skipped.
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            if (i4 != 0) {
                modifier = NoBrush.INSTANCE;
            }
            ChainableStep activeMatchCard = modifier.then(SizeKt.FILL_MAX_WIDTH);
            long color2 = ContentColors.getSurfaceHigh(composer);
            Shape padding = PredictionLeagueScreen.DefaultPadding;
            // DefaultPadding is passed to both d04.d and um3.l, and 12.0F is added through wq1.J.
            ChainableStep paddingValues = PaddingKt.padding(BorderKt.border(BackgroundKt.background(activeMatchCard, color2, padding), ContentColors.getOverlayLow(composer), padding), 12.0F);
            Arrangement spacing = new Arrangement.SpacedAligned(6.0F, true, new c(3));
            // Moves arrangement's slot bits up by 6. With i holding 0x20 there, 0x20 << 6 = 0x800,
            // masked to 0x800, then OR 0x30 gives 0x830.
            int contentChanged = i << 6 & 0x1c00 | 0x30;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, paddingValues);
            composer.startReusableNode();
            // The inserting flag chooses between createNode(LayoutNode.CONSTRUCTOR) and useNode()
            // before the node's properties are written.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Writes measurePolicy, localMap, the hash of composer.compoundKeyHash and the
            // materialized modifier into the node, in that order, with Updater.finish between the
            // hash and the modifier.
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            // Shifts back down. From 0x830, >> 6 gives 0x20, masked with 0x70 and ORed with 6
            // gives 38, so arrangement's slot bits reach arrangement.f unchanged.
            Integer intValue = contentChanged >> 6 & 0x70 | 6;
            arrangement.f(ContentScope.INSTANCE, composer, intValue);
            // endNode() comes after the content and pairs with the startReusableNode call that
            // began the node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the possibly replaced modifier together with the original changed and
            // changed2 values.
            scope.block = new ColumnLayoutLambda(modifier, arrangement, changed, changed2, 0);
        }
    }
}
