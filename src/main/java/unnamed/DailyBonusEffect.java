/*
 * Composable two-argument lambda with three bodies, picked by a mode that each constructor fixes.
 * Modes 0 and 1 draw a text button whose remembered action is a BonusAction built from the
 * coroutine scope, results manager, JSON payload and two states. Mode 1 also enables its button
 * only for long enough input. Mode 2 wraps a background lambda and a content lambda in a box that
 * reports its position into a state. The generic fields hold different types per mode, so each
 * branch casts them back, and the constructor used must match the branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class DailyBonusEffect implements Function2 {
    /**
     * Fixes which casts invoke applies to the shared fields. Any value other than 0 or 1 runs the
     * box branch.
     */
    public final int mode;
    /**
     * json holds a JSONObject in modes 0 and 1 and the click handler in mode 2. scope, session and
     * callback also change type with the mode, as the casts in invoke show.
     */
    public final Object json;
    public final Object scope;
    public final MutableState state;
    public final Object callback;
    public final Object session;

    /**
     * Mode 1: state is the text input that the length check reads.
     */
    public DailyBonusEffect(CoroutineScope launchScope, TournamentResultsManager resultsManager, JSONObject jsonObject, MutableState inputState, MutableState resultState) {
        this.mode = 1;
        this.scope = launchScope;
        this.session = resultsManager;
        this.json = jsonObject;
        this.state = inputState;
        this.callback = resultState;
    }

    /**
     * Mode 2: trackedState receives position updates, and background and content become the box's
     * children.
     */
    public DailyBonusEffect(ChainableStep modifier, MutableState trackedState, ComposableLambdaImpl background, ComposableLambdaImpl content, Function0 onClick) {
        this.mode = 2;
        this.scope = modifier;
        this.state = trackedState;
        this.session = background;
        this.callback = content;
        this.json = onClick;
    }

    /**
     * Mode 0: same parameter types as the mode 1 constructor, with the state and JSON parameters
     * in the other order.
     */
    public DailyBonusEffect(CoroutineScope launchScope, TournamentResultsManager resultsManager, MutableState sharedState, JSONObject jsonObject, MutableState resultState) {
        this.mode = 0;
        this.scope = launchScope;
        this.session = resultsManager;
        this.state = sharedState;
        this.json = jsonObject;
        this.callback = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EmptySlot emptySlot = SlotTable.EMPTY;
        boolean enabled = false;
        switch (this.mode) {
            case 0:
                CoroutineScope launchScope = (CoroutineScope) this.scope;
                TournamentResultsManager resultsManager = (TournamentResultsManager) this.session;
                JSONObject jsonObject = (JSONObject) this.json;
                MutableState resultState = (MutableState) this.callback;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The action is rebuilt when the scope, manager, shared state or JSON changes.
                    // resultState is not among the keys, so a new resultState on its own keeps the
                    // cached action.
                    boolean inputsChanged = composer.changedInstance(launchScope) | composer.changedInstance(resultsManager);
                    MutableState sharedState = this.state;
                    boolean anyChanged = inputsChanged | composer.changed(sharedState) | composer.changedInstance(jsonObject);
                    Object cached = composer.rememberedValue();
                    if (anyChanged || cached == emptySlot) {
                        BonusAction bonusAction = new BonusAction(launchScope, resultsManager, resultState, jsonObject, sharedState);
                        composer.updateRememberedValue(bonusAction);
                        cached = bonusAction;
                    }
                    ButtonKt.TextButton((Function0) cached, null, false, null, null, null, ButtonLabelRenderer.DEFAULT_CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                CoroutineScope launchScope2 = (CoroutineScope) this.scope;
                TournamentResultsManager resultsManager2 = (TournamentResultsManager) this.session;
                JSONObject jsonObject2 = (JSONObject) this.json;
                MutableState resultState2 = (MutableState) this.callback;
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    boolean inputsChanged2 = composer2.changedInstance(launchScope2) | composer2.changedInstance(resultsManager2) | composer2.changedInstance(jsonObject2);
                    MutableState inputState = this.state;
                    boolean anyChanged2 = inputsChanged2 | composer2.changed(inputState);
                    Object cached2 = composer2.rememberedValue();
                    if (anyChanged2 || cached2 == emptySlot) {
                        // BonusAction is built with a different argument order than in mode 0,
                        // plus a trailing 1.
                        BonusAction bonusAction2 = new BonusAction(launchScope2, resultState2, resultsManager2, jsonObject2, inputState, 1);
                        composer2.updateRememberedValue(bonusAction2);
                        cached2 = bonusAction2;
                    }
                    // The button is enabled only for at least three non-blank characters of input.
                    if (Splitter.trim((String) inputState.getValue()).toString().length() >= 3) {
                        enabled = true;
                    }
                    // For example, "  ab " counts as 2 characters and leaves the button disabled,
                    // while " abc" enables it.
                    ButtonKt.TextButton((Function0) cached2, null, enabled, null, null, null, ButtonLabelRenderer.INPUT_CONTENT, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ChainableStep modifier = (ChainableStep) this.scope;
                ComposableLambdaImpl background = (ComposableLambdaImpl) this.session;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.callback;
                Function0 onClick = (Function0) this.json;
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    Object cached3 = composer3.rememberedValue();
                    // The position tracker is created only on first composition and is not keyed
                    // on trackedState.
                    if (cached3 == emptySlot) {
                        cached3 = new StateSetter(this.state, 15);
                        composer3.updateRememberedValue(cached3);
                    }
                    Function1 tracker = (Function1) cached3;
                    // The tracker is attached before materialize, so it becomes part of the node's
                    // modifier and receives the box's coordinates after placement.
                    ChainableStep trackedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, tracker);
                    // Children are aligned to the top start.
                    MeasurePolicy layoutPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, true);
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap slot = composer3.currentCompositionLocalMap();
                    ChainableStep materialized = ComposedModifier.materialize(composer3, trackedModifier);
                    ComposeUiNode.Companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer3, layoutPolicy);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer3, slot);
                    Integer hashValue = Integer.valueOf(hashCode);
                    Updater.set(ComposeUiNode.SET_KEY_HASH, composer3, hashValue);
                    Updater.finish(composer3);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer3, materialized);
                    // background is emitted before content, so in the box content is placed above
                    // it; content receives onClick as its argument.
                    background.invoke(composer3, 0);
                    content.invoke(onClick, composer3, 6);
                    // Closes the node opened by startReusableNode.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
