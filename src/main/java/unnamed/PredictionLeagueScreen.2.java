/*
 * Renders the match list of a prediction league with static composable functions that all follow
 * one protocol: open a restart group under a fixed key, fold each argument's change state into a
 * dirty bitmask, run the body only when shouldExecute allows it and otherwise skip to the group
 * end, then attach an update block that can rerun the call with the same arguments.
 * showMatchesList is the main path. It filters and sorts routes by timestamp, remembers callbacks
 * bound to MatchesActions and feeds a lazy column whose content is rebuilt only when an input
 * changes. The other functions draw a sport header, labels, outcome labels, a row of outcome
 * buttons, a divider and a container that records impressions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares only static members and no instance state, so it works purely as a namespace for these
 * functions.
 */
public abstract class PredictionLeagueScreen {
    /**
     * Built once when the class loads and shared by every caller; the 20.0F goes straight to
     * RoundedShapes.of.
     */
    public static final Shape DefaultPadding = RoundedCornerShapeKt.RoundedCornerShape(20.0F);

    /**
     * Выводит логотип и название; для тенниса используется отдельное представление.
     * @param matchName   выводимое название
     * @param modifier    модификатор колонки
     * @param primaryItem вид спорта
     */
    public static final void showSportHeader(String matchName,
                                             ChainableStep modifier,
                                             String teams,
                                             String primaryItem,
                                             String source,
                                             Composer composer,
                                             int changed) {
        composer.startRestartGroup(2090275741);
        // Биты изменений параметров, по которым рекомпозицию можно пропустить.
        int dirty;
        // Only this branch assigns dirty from scratch and every later slot is OR-ed in, so it must
        // stay first.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(matchName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(teams) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(primaryItem) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(source) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 plus the low bit of each of the five slots. It equals 9362
        // (2+16+128+1024+8192) only when every argument reported unchanged and bit 0 is clear, so
        // one changed argument is enough to make the second flag true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Alignment alignment = Alignment.CENTER_HORIZONTALLY;
            // Children are stacked vertically with 4.0F spacing; the measure policy built from
            // this and the header alignment is set on the node below.
            Arrangement arrangement = new Arrangement.SpacedAligned(4.0F, true, new ArrangementAlignment(3));
            // Shifting right by 3 moves the teams bits from 0x380 down to 0x70 and the source bits
            // from 0xe000 down to 0x1c00, the slots that teams and source take as second and
            // fourth arguments of labelWithIcon.
            int shifted = dirty >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, modifier);
            ComposeUiNodes.companion.getClass();
            // Creates a layout node while the composer is inserting and reuses the existing one
            // otherwise. The setters that follow must run after this and before any child, and the
            // closing endNode() ends this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHashValue);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            // Tennis gets a 48.0F title. Every other value, a null primaryItem included, goes
            // through labelWithIcon at 36.0F with teams and source, and each branch has its own
            // replace-group key so switching sport swaps the content.
            if (Objects2.equal(primaryItem, "tennis")) {
                composer.startReplaceGroup(-1775730132);
                // Keeps only matchName's bits and adds 0x30 to mark the constant 48.0F in the
                // second slot.
                Boxes.title(matchName, 48.0F, composer, dirty & 0xe | 0x30);
            } else {
                composer.startReplaceGroup(-1775729129);
                // Example: with teams changed (256) and source unchanged (8192), shifted & 0x70
                // gives 32 and shifted & 0x1c00 gives 1024, so labelWithIcon sees teams as changed
                // and source as unchanged; 0x180 marks the constant 36.0F in slot three.
                IconLabels.labelWithIcon(matchName, teams, 36.0F, source, composer, dirty & 0xe | 0x180 | shifted & 0x70 | shifted & 0x1c00, 0);
            }
            composer.endReplaceGroup();
            // The caption repeats the name; for tennis it first goes through
            // TennisTourUtils.joinCommaNames, for any other sport matchName is shown as it is.
            String label = Objects2.equal(primaryItem, "tennis") ? TennisTourUtils.joinCommaNames(matchName) : matchName;
            long color = ContentColors.getTextSecondary(composer);
            FontFamily fontFamily = ContentColors.fontFamily;
            FontWeight weight = FontWeight.NORMAL;
            // Drawn at 14 sp with normal weight, in the secondary text color read from the composer.
            TextKt.Text(label, null, color, TextUnitKt.sp(14), weight, fontFamily, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 260906);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Any returned scope gets an update block that holds all five arguments and the caller's
        // original changed value rather than dirty, so a rerun recomputes every slot.
        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new SportHeaderUpdate(matchName, modifier, teams, primaryItem, source, changed, 3);
        }
    }

    public static final void showMatchesList(MatchListState state, MatchesActions actions, boolean isEnabled, long timestamp, Action combinePressed, Action configSource, Action configSource2, Action configSource3, Composer composer, int changed) {
        // Each getClass call throws NullPointerException for a null state, actions or callback
        // before any group is opened.
        state.getClass();
        Set loadingSections = state.loadingSections;
        actions.getClass();
        combinePressed.getClass();
        configSource.getClass();
        configSource2.getClass();
        configSource3.getClass();
        composer.startRestartGroup(1266501083);
        // Eight three-bit slots from bit 1: state 2/4, actions 16/32, isEnabled 128/256, timestamp
        // 1024/2048, combinePressed 8192/16384, configSource 65536/131072, configSource2
        // 524288/1048576 and configSource3 4194304/8388608. Unlike showSportHeader, every slot is
        // queried whatever changed already holds.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(actions) ? 32 : 16) | (composer.changed(isEnabled) ? 256 : 128) | (composer.changed(timestamp) ? 2048 : 1024)
                | (composer.changedInstance(combinePressed) ? 16384 : 8192) | (composer.changedInstance(configSource) ? 131072 : 65536) | (composer.changedInstance(configSource2) ? 1048576 : 524288)
                | (composer.changedInstance(configSource3) ? 8388608 : 4194304);
        // 4793490 is the sum of the eight unchanged markers, so the body is skipped only when all
        // eight arguments are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            MatchesData data = state.data;
            // data is read at once, so a null state.data throws here before any effect is set up.
            data.getClass();
            EventDetails currentTicket = data.currentTicket;
            String ticketName = currentTicket != null ? currentTicket.name : null;
            boolean ticketChanged = composer.changedInstance(currentTicket);
            Object ticketEffect = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            // The ChallengeCallback effect is rebuilt only when the currentTicket instance changes
            // or nothing has been remembered yet; runEffect is keyed by the ticket name, which is
            // null when there is no ticket.
            if (ticketChanged || ticketEffect == empty) {
                ticketEffect = new ChallengeCallback(currentTicket, null, 6);
                composer.updateRememberedValue(ticketEffect);
            }
            EffectsKt.LaunchedEffect((Function2) ticketEffect, composer, ticketName);
            ListState listState = ListStates.remember(composer);
            FocusTarget target = (FocusTarget) composer.consume(FocusTargets.local);
            String targetId = target != null ? target.id : null;
            // The target from FocusTargets.local, the current ticket and listState together key
            // this effect, and the single | runs all three composer queries on every pass.
            boolean targetChanged = composer.changedInstance(target) | composer.changedInstance(currentTicket) | composer.changed(listState);
            Object targetEffect = composer.rememberedValue();
            if (targetChanged || targetEffect == empty) {
                targetEffect = new MatchesContentCache(target, currentTicket, listState, null, 9);
                composer.updateRememberedValue(targetEffect);
            }
            EffectsKt.LaunchedEffect((Function2) targetEffect, composer, targetId);
            String query = state.query;
            // loading is true only while "matches" is in loadingSections; loadMoreOnScroll also
            // gets the current query and the remembered moreMatches reference.
            boolean loading = loadingSections.contains("matches");
            int actionsBits = dirty & 0x70;
            // actionsBits equal to 32 means the caller already reported actions as changed;
            // otherwise the composer is asked, and the bound reference is rebuilt only when either
            // check says so.
            int actionsChanged = actionsBits != 32 && !composer.changedInstance(actions) ? 0 : 1;
            Object moreCallback = composer.rememberedValue();
            if (actionsChanged != 0 || moreCallback == empty) {
                moreCallback = new ActionReference(0, actions, MatchesActions.class, "moreMatches", "moreMatches()V", 0, 13);
                composer.updateRememberedValue(moreCallback);
            }
            MatchListParts.loadMoreOnScroll(listState, query, loading, (Action) (FunctionRef) moreCallback, composer, 0);
            Iterable routes = data.routes;
            ArrayList visible = new ArrayList<>();
            // Keeps only the routes that ContextRunner.isInRange accepts for timestamp, collected
            // in a new list, so data.routes itself is never modified.
            for (Object route : routes) {
                if (ContextRunner.isInRange((Route) route, timestamp)) {
                    visible.add(route);
                }
            }
            // The ordering is built from timestamp through TimeComparator, ThenComparator and
            // SwitchComparator, so the same routes can sort differently as timestamp moves.
            TimeComparator byTime = new TimeComparator(0, timestamp);
            ThenComparator ordering = new ThenComparator(byTime, timestamp, 0);
            List sorted = CollectionOps.sortedBy(visible, new SwitchComparator(5, ordering));
            // The empty-state block is composed on every pass, even when rows exist; it gets
            // isEmpty, the query, the loading flag and the error stored under "matches" in
            // state.errors.
            boolean isEmpty = sorted.isEmpty();
            String emptyQuery = state.query;
            boolean emptyLoading = loadingSections.contains("matches");
            String error = (String) state.errors.get("matches");
            int retryChanged = actionsBits != 32 && !composer.changedInstance(actions) ? 0 : 1;
            Object retryCallback = composer.rememberedValue();
            // A separately remembered reference to the same moreMatches method serves as the retry
            // action, rebuilt under the same condition as the load-more one.
            if (retryChanged != 0 || retryCallback == empty) {
                ActionReference reference = new ActionReference(0, actions, MatchesActions.class, "moreMatches", "moreMatches()V", 0, 14);
                composer.updateRememberedValue(reference);
                retryCallback = reference;
            }
            MatchListParts.emptyState(isEmpty, emptyQuery, emptyLoading, error, (Action) (FunctionRef) retryCallback, composer, 0);
            ChainableStep fillSize = SizeKt.FILL_MAX_SIZE;
            PaddingValues contentPadding = PaddingKt.PaddingValues(0.0F, 8.0F, 1);
            Arrangement arrangement = new Arrangement.SpacedAligned(8.0F, true, new ArrangementAlignment(3));
            // The content is rebuilt when any slot holds its changed marker (4, 32, 256, 2048,
            // 16384, 131072, 1048576, 8388608) or when the ticket, data or sorted instance
            // differs. The state and actions slots fall back to changedInstance only when their
            // bits do not already say changed.
            boolean contentChanged = composer.changedInstance(currentTicket) | composer.changedInstance(data) | ((dirty & 0xe) == 4 || composer.changedInstance(state)) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (0x1c00000 & dirty) == 8388608 | (0x70000 & dirty) == 131072 | (0xe000 & dirty) == 16384
                    | (actionsBits == 32 || composer.changedInstance(actions)) | (dirty & 0x380000) == 1048576 | composer.changedInstance(sorted);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                // The content object captures the values it draws, so a stale remembered instance
                // would show old routes; that is why sorted is part of the check above.
                MatchesListContent listContent = new MatchesListContent(currentTicket, sorted, state, data, isEnabled, timestamp, configSource3, configSource, combinePressed, actions, configSource2);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // The column fills the available size and shares listState with the scroll and focus
            // effects above; padding comes from 0.0F and 8.0F, with 8.0F spacing between items.
            Lists.lazyColumn(fillSize, listState, contentPadding, false, arrangement, null, null, false, null, (Callback) content, composer, 24966, 488);
        } else {
            composer.skipToGroupEnd();
        }
        // The update block keeps the raw changed value, so a rerun starts from the caller's bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MatchesUpdate(state, actions, isEnabled, timestamp, combinePressed, configSource, configSource2, configSource3, changed);
        }
    }

    /**
     * Выводит подпись; при ошибке — цветом ошибки.
     * @param text     текст подписи
     * @param error    признак ошибки
     * @param modifier модификатор текста
     */
    public static final void showLabel(String text, boolean error, ChainableStep modifier, Composer composer, int changed, int defaults) {
        // Only text is checked for null up front; a null text throws before the group opens.
        text.getClass();
        composer.startRestartGroup(-592574241);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means error was left out and bit 4 means modifier was left out. A
        // left-out slot is filled with 0x30 or 0x180 without asking the composer, and the skip
        // check then treats it as unchanged.
        int errorDefault = defaults & 2;
        if (errorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(error) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ChainableStep resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // 146 is 2+16+128, the unchanged markers of text, error and modifier.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Defaults are applied only inside the running branch: a left-out error becomes false
            // and a left-out modifier becomes NoBrush.INSTANCE, whatever value was passed.
            if (errorDefault != 0) {
                error = false;
            }
            if (modifierDefault != 0) {
                resolvedModifier = NoBrush.INSTANCE;
            }
            long color;
            if (error) {
                composer.startReplaceGroup(1766808780);
                color = ContentColors.getNegative(composer);
            } else {
                composer.startReplaceGroup(1766809386);
                color = ContentColors.getTextSecondary(composer);
            }
            composer.endReplaceGroup();
            FontFamily fontFamily = ContentColors.fontFamily;
            // dirty & 0xe passes the text bits through, and dirty >> 3 & 0x70 moves the modifier
            // bits from 0x380 into Text's second slot; the text is drawn at 13 sp with a second
            // size of 19 sp.
            TextKt.Text(text, resolvedModifier, color, TextUnitKt.sp(13), null, fontFamily, 0L, null, TextUnitKt.sp(19), 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6000 | dirty >> 3 & 0x70, 48, 259944);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On a skipped pass resolvedModifier is still the passed modifier; because defaults is
            // replayed as well, a left-out modifier is resolved again on rerun.
            scope.block = new ComposableWrapper(text, error, resolvedModifier, changed, defaults, 1);
        }
    }

    /**
     * Отображает значения с подписями исходов (П1, Х, П2); выводится только для двух или трёх значений.
     * @param displayName   список значений
     */
    public static final void showPlayerNames(List displayName, Composer composer, int changed) {
        composer.startRestartGroup(55773398);
        // Only the list slot is queried, with the caller's bits OR-ed in; mask 3 against 2 skips
        // the body when the list is unchanged and bit 0 is clear.
        int dirty = (composer.changed(displayName) ? 4 : 2) | changed;
        RecomposeScope scope;
        ListUpdate update;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int size = displayName.size();
            // A list of fewer than two or more than three values draws nothing: the restart group
            // is closed here with its own update block and the method returns before the normal
            // closing code.
            if (2 > size || size >= 4) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new ListUpdate(displayName, changed, 1);
                    scope.block = update;
                    return;
                }
                return;
            }
            // Two values take the two outer labels and three values add the middle one; after the
            // size check, labels.get(index) cannot run past the label list.
            List labels = displayName.size() == 2 ? Lists.listOf(new String[] { "\u041f1", "\u041f2" })
                    : Lists.listOf(new String[] { "\u041f1", "\u0425", "\u041f2" });
            // Example: ["1.80", "2.10"] becomes two pairs, the first label with "1.80" and the
            // second label with "2.10"; each element is cast to String, so any other element type
            // throws ClassCastException.
            ArrayList pairs = new ArrayList<>(Lists.collectionSizeOrDefault(displayName, 10));
            Iterator iterator = displayName.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow; throw null still ends the branch,
                // because throwing null raises NullPointerException.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                String value = (String) next;
                Object label = labels.get(index);
                pairs.add(new Pair(label, value));
                index = nextIndex;
            }
            // Receives the finished label and value pairs in list order.
            SnapshotNormalizer.normalizeList(pairs, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new ListUpdate(displayName, changed, 2);
        scope.block = update;
    }

    /**
     * Отображает секцию матчей, передавая переходы «screen» и «more» в обработчики действий.
     * @param state   состояние списка
     * @param actions обработчик действий пользователя
     */
    public static final void showMatchesSection(MatchListState state, MatchesActions actions, Composer composer, int changed) {
        composer.startRestartGroup(-114978928);
        // state and actions are both compared by instance; mask 0x13 against 18 skips the body
        // only when both are unchanged.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(actions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int actionsBits = dirty & 0x70;
            // Both bound references are rebuilt together whenever actions changes, so screen and
            // more always call the same MatchesActions instance.
            int screenChanged = actionsBits != 32 && !composer.changedInstance(actions) ? 0 : 1;
            Object screenCallback = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (screenChanged != 0 || screenCallback == empty) {
                CallbackReference reference = new CallbackReference(1, actions, MatchesActions.class, "screen", "screen(Ljava/lang/String;)V", 0, 9);
                composer.updateRememberedValue(reference);
                screenCallback = reference;
            }
            Callback onScreen = (Callback) (FunctionRef) screenCallback;
            int moreChanged = actionsBits != 32 && !composer.changedInstance(actions) ? 0 : 1;
            Object moreCallback = composer.rememberedValue();
            if (moreChanged != 0 || moreCallback == empty) {
                moreCallback = new CallbackReference(1, actions, MatchesActions.class, "more", "more(Ljava/lang/String;)V", 0, 10);
                composer.updateRememberedValue(moreCallback);
            }
            // Only the state bits of dirty are forwarded; the two callbacks are remembered objects
            // that keep their identity while actions is unchanged.
            showSectionContent(state, onScreen, (Callback) (FunctionRef) moreCallback, composer, dirty & 0xe | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaPageState(state, actions, changed, 1);
        }
    }

    public static final void trackMatchImpression(MatchInfo matchInfo, long timestamp, boolean isEnabled, List items, String label, Composer composer, int changed) {
        matchInfo.getClass();
        composer.startRestartGroup(1115096725);
        // Only matchInfo (slot one) and items (slot four, 1024/2048) are compared. 0x403 equals
        // 1026 only when both are unchanged, so timestamp, isEnabled or label changing on its own
        // does not redraw the card.
        int dirty = changed | (composer.changed(matchInfo) ? 4 : 2) | (composer.changed(items) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x403) != 1026)) {
            // The impression is keyed by matchInfo.eventId under "match_impression", with a fixed
            // mode of "live" and the match's sport. The card body is a remembered lambda that
            // holds matchInfo and items, passed to showContainer with defaults 0 so that the
            // tracking modifier is used.
            String eventId = matchInfo.eventId;
            Pair[] params = new Pair[2];
            params[0] = new Pair("mode", "live");
            String sport = matchInfo.sport;
            params[1] = new Pair("sport", sport);
            Map map = Maps.mapOf(params);
            showContainer(Impressions.track(NoBrush.INSTANCE, eventId, "match_impression", map, null, false, 24), ComposableLambdaKt.rememberComposableLambda(284600827, new MatchCardContent(4, matchInfo, items), composer), composer,
                    48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TrackUpdate(matchInfo, timestamp, isEnabled, items, label, changed);
        }
    }

    public static final void showDivider(int changed, Composer composer) {
        composer.startRestartGroup(-1382803471);
        // With no arguments, changed alone drives the decision; the second flag is simply whether
        // the caller passed any bit.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            long color = ColorFactory.fromLong(4281628871L);
            // The surface background is the same color at 0.12 alpha, while the full-strength
            // color goes to ColorBrushContent; the shape is rounded by 6.0F.
            long background = ColorKt.copy(0.12F, color);
            SurfaceKt.Surface(null, RoundedCornerShapeKt.RoundedCornerShape(6.0F), background, 0L, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(325351116, new ColorBrushContent(2, color), composer), composer, 12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceUpdate(changed, 0);
        }
    }

    public static final void showOutcomeRow(Route quote, ArrayList exposureRule, boolean isEnabled, long timestamp, Callback onSelect, Composer composer, int changed) {
        composer.startRestartGroup(524997358);
        // Five slots: quote 2/4, exposureRule 16/32, isEnabled 128/256, timestamp 1024/2048 and
        // onSelect 8192/16384; the 9362 check works as in showSportHeader.
        int dirty = changed | (composer.changed(quote) ? 4 : 2) | (composer.changed(exposureRule) ? 32 : 16) | (composer.changed(isEnabled) ? 256 : 128) | (composer.changed(timestamp) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ChainableStep fillWidth = SizeKt.FILL_MAX_WIDTH;
            // A full-width row with 8.0F spacing; each button later gets a LayoutWeightElement of 1.0F,
            // so n outcomes share the width in n equal parts.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ArrangementAlignment(3)), Alignment.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, fillWidth);
            ComposeUiNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHashValue);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(1855266245);
            // An indexed loop inside one replace group. Each iteration takes its own remembered
            // slot in order, and every element is cast to Outcome, so any other type throws
            // ClassCastException.
            int size = exposureRule.size();
            int index = 0;
            while (index < size) {
                Object item = exposureRule.get(index);
                index++;
                Outcome outcome = (Outcome) item;
                // Коэффициент доступен, пока маршрут открыт и срок исхода не истёк.
                int available;
                // The conditions run left to right and stop at the first false. The deadline test
                // is strict: with timestamp 100 and deadline 100 the outcome is unavailable.
                if (quote.isOpenAt(timestamp) && timestamp < outcome.deadline && outcome.isAvailableAt(timestamp)) {
                    available = 1;
                } else {
                    available = 0;
                }
                boolean enabled;
                // enabled needs both the caller's isEnabled and availability, while the shown
                // value and description depend on availability alone, so a disabled row still
                // shows real coefficients.
                if (isEnabled && available != 0) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                Market market = outcome.market;
                String coefficient = outcome.coefficient;
                String code = outcome.code;
                String title = market.labelFor(code);
                // An unavailable outcome shows a dash instead of its coefficient and a fixed
                // phrase in its description; formatCoefficient is called only for available
                // outcomes.
                String value = available != 0 ? formatCoefficient(coefficient) : "\u2014";
                String description = Texts.concat(outcome.market.describe(code, quote.homeTeam, quote.awayTeam), ", ",
                        available != 0 ? "\u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 ".concat(formatCoefficient(coefficient))
                        : "\u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d");
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // The click handler is rebuilt when onSelect is reported changed (16384 in slot
                // five) or the outcome instance differs; otherwise the remembered OutcomeClick
                // holding both is reused.
                boolean clickChanged = (0xe000 & dirty) == 16384 | composer.changedInstance(outcome);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == SlotTable.EMPTY) {
                    onClick = new OutcomeClick(onSelect, outcome);
                    composer.updateRememberedValue(onClick);
                }
                Objects2.outcomeButton(title, value, description, enabled, weight, false, 0L, (Action) onClick, composer, 0, 96);
            }
            // The loop's replace group is closed first and the row node second; reversing them
            // would misnest the groups.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TrackUpdate(quote, exposureRule, isEnabled, timestamp, onSelect, changed);
        }
    }

    public static final void showContainer(ChainableStep modifier, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-238373085);
        // Bit 1 of defaults means modifier was left out; its slot becomes 6 without asking the
        // composer, and NoBrush.INSTANCE is substituted inside the body.
        int modifierDefault = defaults & 1;
        int dirty;
        ChainableStep resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // content is never queried here, so its slot bits come only from the caller; 18 is 2+16.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ChainableStep base = NoBrush.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            // A Boolean read from MatchListLocals.LocalLogoCache picks the layout; unboxing throws
            // NullPointerException if the local yields null.
            if ((Boolean) composer.consume(MatchListLocals.LocalLogoCache)) {
                composer.startReplaceGroup(-1443263551);
                // The full-width column is made clickable through Clickables.matchesClickable with
                // a SemanticsBlock remembered with no keys, so it is created once and reused
                // afterwards.
                ChainableStep filled = resolvedModifier.then(SizeKt.FILL_MAX_WIDTH);
                Object semanticsBlock = composer.rememberedValue();
                if (semanticsBlock == SlotTable.EMPTY) {
                    semanticsBlock = new SemanticsBlock(21);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ChainableStep matchesClickable = SemanticsKt.semantics(filled, false, (Callback) semanticsBlock);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ArrangementAlignment(3)), Alignment.START, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                ChainableStep materialized = ComposedModifier.materialize(composer, matchesClickable);
                ComposeUiNodes.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
                Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap);
                Integer keyHashValue = keyHash;
                Updater.set(ComposeUiNode.SET_KEY_HASH, composer, keyHashValue);
                Updater.finish(composer);
                Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized);
                Integer contentFlags = 54;
                // content runs inside the column node with flags 54 and is followed by a divider
                // in the low overlay color with 4.0F of padding from the base modifier.
                content.invoke(ContentScope.INSTANCE, composer, contentFlags);
                long onBackground = ContentColors.getOverlayLow(composer);
                DividerKt.HorizontalDivider(PaddingKt.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0.0F, onBackground, composer, 6, 2);
                // The column node is closed before the replace group, the reverse of the order
                // they were opened in.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1443255443);
                // The other branch passes the modifier and content slots (dirty & 0x7e) unchanged
                // to plainContainer, with no divider and no click handling.
                plainContainer(resolvedModifier, content, composer, dirty & 0x7e, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block stores resolvedModifier together with the caller's changed and
            // defaults values for a rerun.
            scope.block = new ShowContainerUpdate(resolvedModifier, content, changed, defaults);
        }
    }
}
