/*
 * Renders one entry of the reasons list as a Compose row, choosing the record by the index passed
 * to invoke. The row always shows the record's "reason" text and then branches on its "state":
 * "open" can show up to two buttons, "reopened" shows a label and optionally one button, and any
 * other state shows a muted label. Each button callback is remembered in the composer and rebuilt
 * when its captured inputs change. Every button is enabled only when enabled is true and the
 * trimmed text in statusValue is at least three characters long.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ClaimStatusComposable implements Function4 {
    /**
     * Holds JSONObject records addressed by invoke's index argument; each needs string keys
     * "reason" and "state", or getString throws and the exception is rethrown through sneakyThrow.
     */
    public final ArrayList reasons;
    public final boolean showActions;
    public final CoroutineScope stateHolder;
    public final TournamentResultsManager onAction;
    /**
     * Must hold a String, because every button casts its value to String to compute enablement.
     */
    public final MutableState statusValue;
    public final JSONObject details;
    public final boolean enabled;
    /**
     * Read only in the "reopened" branch.
     */
    public final boolean showReopen;

    public ClaimStatusComposable(ArrayList reasons, boolean showActions, CoroutineScope stateHolder, TournamentResultsManager onAction, MutableState statusValue, JSONObject details, boolean enabled, boolean showReopen) {
        this.reasons = reasons;
        this.showActions = showActions;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
        this.statusValue = statusValue;
        this.details = details;
        this.enabled = enabled;
        this.showReopen = showReopen;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        try {
            MeasurePolicy painter;
            EmptySlot emptySlot;
            ContentScope contestScope = (ContentScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int flags = ((Number) flagsArg).intValue();
            int changedBits = 2;
            // When bits 1-2 are clear the caller sent no change info for the scope, so it is
            // computed here: 4 if the scope changed, otherwise 2.
            if ((flags & 6) == 0) {
                if (composer.changed(contestScope)) {
                    changedBits = 4;
                }
                flags |= changedBits;
            }
            // Same for the index in bits 4-5: 32 if changed, 16 if not.
            if ((flags & 48) == 0) {
                flags |= composer.changed(index) ? 32 : 16;
            }
            // 146 is 128|16|2, so the second argument is false only when bit 128 is set and both
            // scope and index are reported unchanged; otherwise the body runs, else the composer
            // skips to the group end.
            if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                // Throws if the index is outside the list or the element is not a JSONObject.
                JSONObject jsonReader = (JSONObject) reasons.get(index);
                composer.startReplaceGroup(-121292271);
                painter = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.TOP, composer, 0);
                Integer hashKey = Integer.valueOf(Long.hashCode(composer.compoundKeyHash));
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                ChainableStep modifier = ComposedModifier.materialize(composer, NoBrush.INSTANCE);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                // While inserting, a new layout node is created; on recomposition the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals and key hash are set before Updater.finish and the
                // modifier after it; this order must be kept.
                Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, painter);
                Updater.set(ComposeUiNode.SET_LOCALS, composer, locals);
                Updater.set(ComposeUiNode.SET_KEY_HASH, composer, hashKey);
                Updater.finish(composer);
                Updater.set(ComposeUiNode.SET_MODIFIER, composer, modifier);
                TextKt.Text(MiscUtils.concatStrings("Обращение: ", jsonReader.getString("reason")), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // Only the exact string "open" takes this branch; any other value, "reopened"
                // included, falls to the else branch.
                boolean isOpen = ObjectUtils.areEqual(jsonReader.getString("state"), "open");
                MutableState valueHolder = statusValue;
                CoroutineScope taskScope = stateHolder;
                TournamentResultsManager tournamentResultsManager = onAction;
                boolean isEnabled = enabled;
                // Sentinel returned by rememberedValue when nothing is stored yet.
                EmptySlot emptyValue = SlotTable.EMPTY;
                if (isOpen) {
                    composer.startReplaceGroup(471026188);
                    boolean actionsShown = showActions;
                    if (actionsShown) {
                        composer.startReplaceGroup(985026896);
                        // The non-short-circuit | makes every changed call run each time, so the
                        // composer sees the same sequence of checks on every recomposition.
                        boolean changed = composer.changedInstance(taskScope) | composer.changedInstance(tournamentResultsManager) | composer.changed(valueHolder) | composer.changedInstance(details) | composer.changedInstance(jsonReader);
                        Object cached = composer.rememberedValue();
                        // The action is rebuilt when any captured input changed or nothing is
                        // remembered yet, so the callback never holds a stale record, details or
                        // scope.
                        if (changed || cached == emptyValue) {
                            CoroutineScope scope = stateHolder;
                            MutableState holder = statusValue;
                            JSONObject detailsObject = details;
                            cached = new ReopenCaseAction(jsonReader, detailsObject, scope, tournamentResultsManager, holder);
                            composer.updateRememberedValue(cached);
                        }
                        // Example: "  ab " trims to "ab", length 2, so the button is disabled;
                        // "abc" enables it if enabled is true.
                        ButtonKt.Button((Function0) cached, null, isEnabled && Splitter.trim((String) valueHolder.getValue()).toString().length() >= 3, null, null, null, Compares.OPEN_CONTENT, composer, 805306368, 506);
                    } else {
                        // An empty group with its own key keeps the group structure apart from the
                        // button branch.
                        composer.startReplaceGroup(471195324);
                    }
                    composer.endReplaceGroup();
                    // The second button is skipped only when actions are shown and "kind" is not
                    // "claim"; optString yields "" for a missing key, so a record without "kind"
                    // gets no button here while actions are shown. With actions hidden it always
                    // appears.
                    if (actionsShown && !ObjectUtils.areEqual(jsonReader.optString("kind"), "claim")) {
                        composer.startReplaceGroup(471469116);
                    } else {
                        composer.startReplaceGroup(985033868);
                        boolean changed = composer.changedInstance(taskScope) | composer.changedInstance(tournamentResultsManager) | composer.changed(valueHolder) | composer.changedInstance(jsonReader);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == emptyValue) {
                            cached = new CaseAction(jsonReader, valueHolder, taskScope, tournamentResultsManager, 1);
                            composer.updateRememberedValue(cached);
                        }
                        ButtonKt.Button((Function0) cached, null, isEnabled && Splitter.trim((String) valueHolder.getValue()).toString().length() >= 3, null, null, null, Compares.CLAIM_CONTENT, composer, 805306368, 506);
                    }
                    composer.endReplaceGroup();
                    // Closes group 471026188, opened for the "open" branch.
                    composer.endReplaceGroup();
                    emptySlot = emptyValue;
                } else {
                    emptySlot = emptyValue;
                    if (ObjectUtils.areEqual(jsonReader.getString("state"), "reopened")) {
                        composer.startReplaceGroup(471553746);
                        TextKt.Text("Пересмотр в работе", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        // Without showReopen an empty group stands in for the button.
                        if (showReopen) {
                            composer.startReplaceGroup(985046236);
                            boolean changed = composer.changedInstance(taskScope) | composer.changedInstance(tournamentResultsManager) | composer.changed(valueHolder) | composer.changedInstance(jsonReader);
                            Object cached = composer.rememberedValue();
                            if (changed || cached == emptySlot) {
                                cached = new CaseAction(jsonReader, valueHolder, taskScope, tournamentResultsManager, 2);
                                composer.updateRememberedValue(cached);
                            }
                            ButtonKt.Button((Function0) cached, null, isEnabled && Splitter.trim((String) valueHolder.getValue()).toString().length() >= 3, null, null, null, Compares.REOPENED_CONTENT, composer, 805306368, 506);
                        } else {
                            composer.startReplaceGroup(471837148);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        // Reached for any state other than "open" or "reopened".
                        composer.startReplaceGroup(985053163);
                        TextKt.Text("Разобрано", null, ContentColors.getTextMuted(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        composer.endReplaceGroup();
                    }
                }
                // endNode closes the node begun at startReusableNode; the next call closes group
                // -121292271.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Nothing is recomposed; the composer moves past this group's slots.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, including checked JSONException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
