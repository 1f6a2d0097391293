/*
 * Builds the bet screens' UI: a status strip for a pending action, read-only and interactive bet
 * detail views, and an empty-state card. Each function opens a restart group, folds per-parameter
 * change checks into a flags word, and skips its body when nothing relevant changed. Whatever path
 * it takes, it closes the group and registers a restart block holding its original arguments, so
 * the same call can be replayed. The detail view keeps several pieces of saveable state keyed on
 * different subsets of the bet's fields, and shows a dialog while one of them holds true.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Collections;
import java.util.Map;

/// Composables for the bet screens: the pending-status strip, bet detail views and the empty state.
public abstract class BetMessages {
    /**
     * Shared rounded corner shape with a radius of 20, created once per class load.
     */
    public static final Shape DefaultPadding = RoundedCornerShapeKt.RoundedCornerShape(20.0F);

    /// The small status strip shown while a pending join or bet is being checked. Its two buttons are
    /// disabled while the client is busy; for a pending bet an extra explainer line appears.
    /// Nothing is shown when there is no pending action, or when a non-join action already has a draft.
    public static final void ContestStatusRow(ClientState state, Function1 tracker, Composer composer, int changed) {
        // getClass() on a null argument throws NullPointerException, so a null state or tracker
        // fails here before any group is opened.
        state.getClass();
        // The busy flag is read once, up front; both buttons below use this captured value, so
        // their enabled state cannot diverge within one pass.
        boolean locked = state.busy;
        tracker.getClass();
        composer.startRestartGroup(-1087709);
        // Bit 4 or 2 marks whether state changed, and 32 or 16 marks the tracker. With both
        // unchanged and a zero changed value, flags is 18, so flags & 19 equals 18 and the body
        // may be skipped.
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(tracker) ? 32 : 16);
        RecomposeScope scope;
        if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            PendingAction pending = state.pending;
            // With no pending action the function leaves early; it still ends the restart group
            // and stores a restart block, tagged 0.
            if (pending == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new StatusRowRestart(state, tracker, changed, 0);
                }
                return;
            }
            String action = pending.kind;
            // Hides the strip for any non-join action once a draft exists. For example, kind "bet"
            // with a draft shows nothing, while kind "join" with a draft still shows the strip.
            if (!action.equals("join") && state.draft != null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new StatusRowRestart(state, tracker, changed, 1);
                }
                return;
            }

            // The container gets the test tag "pending-recovery", an accent colour at 0.09
            // alpha, the card shape, and then 12 units of padding.
            ChainableStep background = BackgroundKt.background(TestTagKt.testTag(NoBrush.INSTANCE, "pending-recovery"),
                    ColorKt.copy(0.09f, ContentColors.getAccent(composer)),
                    ShapeDefaults.cardShape);
            ChainableStep modifier = PaddingKt.padding(background, 12.0f);
            MeasurePolicy alignment = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high and low
            // halves; the node stores that int.
            int hashValue = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap slot = composer.currentCompositionLocalMap();
            ChainableStep chainable = ComposedModifier.materialize(composer, modifier);
            Applier.INSTANCE.getClass();
            composer.startReusableNode();
            Function0 factory = LayoutNode.CONSTRUCTOR;
            // A fresh node is created only while inserting; otherwise the existing node is reused.
            // The setters below then write alignment, locals, key hash and modifier onto it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUiNode.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, alignment);
            NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
            Updater.set(setLocals, composer, slot);
            Integer insetModifier = hashValue;
            NodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, insetModifier);
            Updater.finish(composer);
            NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
            Updater.set(setModifier, composer, chainable);

            String label;
            // Only "join" gets the first label; every other kind, including "bet", gets the
            // second.
            if (action.equals("join")) {
                label = "Проверяем вступление в конкурс";
            } else {
                label = "Проверяем отправленное пари";
            }
            showLabel(label, false, null, composer, 0, 6);
            // The explainer line is added only for "bet". The else branch also opens a replace
            // group, so the single endReplaceGroup below is balanced on both paths.
            if (action.equals("bet")) {
                composer.startReplaceGroup(37262577);
                showLabel("До получения ответа новые пари недоступны.", true, null, composer, 54, 4);
            } else {
                composer.startReplaceGroup(1155193705);
            }
            composer.endReplaceGroup();

            MeasurePolicy painter = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.TOP, composer, 0);
            int key = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap slot2 = composer.currentCompositionLocalMap();
            ChainableStep chainable2 = ComposedModifier.materialize(composer, NoBrush.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, painter);
            Updater.set(setLocals, composer, slot2);
            Updater.setCompositeKeyHash(key, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, chainable2);

            // Callbacks are recreated only when the tracker changed.
            int keyChange = flags & 0x70;
            // Only the tracker bits are tested, so a change in state alone keeps the callbacks
            // already remembered.
            boolean shouldRecreate = keyChange == 32;
            Object retainer = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (shouldRecreate || retainer == empty) {
                // The second argument separates the two tracker actions: 3 for the primary button,
                // 4 for the secondary one.
                retainer = new TrackerCallback(tracker, 3);
                composer.updateRememberedValue(retainer);
            }

            // Both buttons are enabled exactly when the client was not busy at entry.
            ButtonKt.Button((Function0) retainer, null, !locked, null, null, null,
                    ModifierKit.primaryButtonContent, composer, 0x30000000, 506);

            boolean mateChanged = keyChange == 32;
            Object retainer2 = composer.rememberedValue();
            if (mateChanged || retainer2 == empty) {
                retainer2 = new TrackerCallback(tracker, 4);
                composer.updateRememberedValue(retainer2);
            }

            ButtonKt.Button((Function0) retainer2, null, !locked, null, null, null,
                    ModifierKit.secondaryButtonContent, composer, 0x30000000, 506);
            // These two calls close the row node and then the column node, in the reverse of the
            // order they were opened.
            composer.endNode();
            composer.endNode();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal path registers its restart block with tag 2, after tags 0 and 1 on the two
        // early returns.
        scope.block = new StatusRowRestart(state, tracker, changed, 2);
    }

    /** Read-only bet details, tagged for analytics as "bet_detail_view" with the live/prematch mode. */
    public static final void BetDetailView(MatchInfo match, Composer composer, int changed) {
        match.getClass();
        String entityId = match.entityId;
        composer.startRestartGroup(1717640801);
        int flags = changed | (composer.changed(match) ? 4 : 2);
        RecomposeScope scope;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // The mode is "live" when the match status reports live and "prematch" otherwise.
            Map vars1 = Collections.singletonMap("mode", match.status.live ? "live" : "prematch");
            vars1.getClass();
            Map vars2 = Collections.singletonMap("entity_id", entityId);
            vars2.getClass();
            // Both single-entry maps, together with the entity id and the "bet_detail_view" name,
            // are passed into the modifier that wraps the whole column.
            ChainableStep attrs = SportsFeedUtils.evaluateWithContext(
                    NoBrush.INSTANCE, entityId, "bet_detail_view", vars1, vars2, false, 16);
            ComposableLambdaImpl body = ComposableLambdaKt.rememberComposableLambda(1420363193, new MatchCardContent(match, 0), composer);
            ColumnLayout(attrs, body, composer, 48, 0);
        }
        scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailViewRestart(changed, 2, match);
        }
    }

    /// Bet details with the remembered screen state, plus a dialog shown while its flag is set.
    public static final void BetDetailsContent(
            BetDetails match,
            boolean includeSpecOverlay,
            boolean joinOnly,
            Integer initialLine,
            JoinCallback onJoinPending,
            Composer composer,
            int changed) {
        String category = match.category;
        boolean entity = match.entity;
        String stake = match.stake;
        String entityId = match.entityId;
        onJoinPending.getClass();
        composer.startRestartGroup(-1822149852);
        int flags = changed
                | (composer.changed(match) ? 4 : 2)
                | (composer.changed(includeSpecOverlay) ? 32 : 16)
                | (composer.changed(joinOnly) ? 256 : 128)
                | (composer.changed(initialLine) ? 2048 : 1024)
                | (composer.changedInstance(onJoinPending) ? 16384 : 8192);
        // 9363 sums bit 1 with the "changed" bit of each of the five parameters (1, 2, 16, 128,
        // 1024 and 8192). A result of 9362 means every parameter reported unchanged and bit 0 is
        // clear, which allows the skip.
        if (!composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            // The checking flag is keyed on all four bet fields, so changing any one of them
            // resets it.
            Object[] keys = new Object[]{entityId, stake, entity, category};
            Object holder = composer.rememberedValue();
            EmptySlot empty = SlotTable.EMPTY;
            if (holder == empty) {
                // This producer is remembered once and never rebuilt; only the saveable keys
                // decide when its value resets.
                holder = new StateInitializer(10);
                composer.updateRememberedValue(holder);
            }
            StateHolder isChecking = (StateHolder) RememberSaveableKt.rememberSaveable(
                    keys, (Function0) holder, composer, 48);

            // changed_1 equals 4 exactly when the match parameter reported a change. Only then are
            // the two match-based initialisers rebuilt.
            int changed_1 = flags & 14;
            Object[] keys1 = new Object[]{entityId, stake};
            Object holder_1 = composer.rememberedValue();
            if (changed_1 == 4 || holder_1 == empty) {
                holder_1 = new DetailStateInit(match, 0);
                composer.updateRememberedValue(holder_1);
            }
            // This state is keyed on entity id and stake only, so a new category leaves it
            // untouched.
            StateHolder liveLive = (StateHolder) RememberSaveableKt.rememberSaveable(
                    keys1, (Function0) holder_1, composer, 0);

            Object[] keys2 = new Object[]{entityId, entity, category};
            Object holder_2 = composer.rememberedValue();
            if (changed_1 == 4 || holder_2 == empty) {
                holder_2 = new DetailStateInit(match, 1);
                composer.updateRememberedValue(holder_2);
            }
            StateHolder json = (StateHolder) RememberSaveableKt.rememberSaveable(
                    keys2, (Function0) holder_2, composer, 0);

            // The dialog flag is keyed on the entity id alone; it survives changes to the stake,
            // entity or category.
            Object[] keys4 = new Object[]{entityId};
            Object holder_4 = composer.rememberedValue();
            if (holder_4 == empty) {
                holder_4 = new StateInitializer(11);
                composer.updateRememberedValue(holder_4);
            }
            StateHolder winnerText = (StateHolder) RememberSaveableKt.rememberSaveable(
                    keys4, (Function0) holder_4, composer, 48);

            boolean showDetails;
            // The details are hidden only for a complete match that is not being checked. If
            // isChecking is true, they stay visible even after completion.
            if (match.isComplete() && !((Boolean) isChecking.getValue()).booleanValue()) {
                showDetails = false;
            } else {
                showDetails = true;
            }
            // The body receives all four state holders, so it can read and update them.
            ComposableLambdaImpl body = ComposableLambdaKt.rememberComposableLambda(146057932,
                    new DetailsBody(match, showDetails, includeSpecOverlay, liveLive, onJoinPending, json, isChecking, winnerText), composer);
            ColumnLayout(null, body, composer, 48, 1);

            // The dialog appears while the winnerText state holds true.
            if (((Boolean) winnerText.getValue()).booleanValue()) {
                composer.startReplaceGroup(428059684);
                long primaryColor = ContentColors.getSurface(composer);

                boolean changed_2 = composer.changed(winnerText);
                Object holder_6 = composer.rememberedValue();
                // The dismiss action is rebuilt whenever the winnerText holder itself changes, so
                // it always refers to the current holder.
                if (changed_2 || holder_6 == empty) {
                    holder_6 = new DismissAction(winnerText, 16);
                    composer.updateRememberedValue(holder_6);
                }
                ComposableLambdaImpl topContent = ComposableLambdaKt.rememberComposableLambda(-1993922825, new DialogTitle(winnerText, 10), composer);
                ComposableLambdaImpl bottomContent = ComposableLambdaKt.rememberComposableLambda(-1148203950,
                        new DialogText(joinOnly, initialLine, 4), composer);

                // The remembered dismiss action is the first argument, and the surface colour is
                // passed as the colour; the three 0L arguments and the nulls are left as given.
                AlertDialogKt.AlertDialog(
                        (Function0) holder_6,
                        topContent,
                        null,
                        null,
                        ModifierKit.dialogIcon,
                        bottomContent,
                        null,
                        primaryColor,
                        0L,
                        0L,
                        0L,
                        null,
                        composer,
                        0x1b0030,
                        0x3e9c);
                composer.endReplaceGroup();
            } else {
                // An empty replace group keeps the group structure the same shape whether or not
                // the dialog is shown.
                composer.startReplaceGroup(428945726);
                composer.endReplaceGroup();
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all five original arguments plus changed, so a replay
            // recomposes with identical inputs.
            scope.block = new DetailsRestart(match, includeSpecOverlay, joinOnly, initialLine, onJoinPending, changed);
        }
    }

    /// Empty-state card built from the given container.
    public static final void BetEmptyState(SortKey container, Composer composer, int changed) {
        container.getClass();
        composer.startRestartGroup(-1991600002);
        // With only one parameter, flags & 3 equals 2 exactly when the container reported no
        // change and bit 0 is clear.
        int flags = changed | (composer.changed(container) ? 4 : 2);
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambdaImpl body = ComposableLambdaKt.rememberComposableLambda(1958301656,
                    new ComposeContentLambda2(10, container), composer);
            // The container is not drawn directly; it is captured by the content lambda passed as
            // the body.
            showContainer(null, body, composer, 48, 1);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStateRestart(container, changed, 2);
        }
    }

}
