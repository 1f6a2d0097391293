/*
 * Hosts caller content inside a full-size box and drives a bonus-transfer overlay above it. One
 * LaunchedEffect, keyed on the transfer id and the selected bonus id, runs an ApiTask with a
 * Boolean state that is reset for each transfer id; while that state is true, the overlay is
 * suppressed. A second effect runs a CardPoller whenever the id or any of three conditions
 * changes: the transfer matches the selected bonus, the screen is active, and the lifecycle is
 * resumed. A TransferSlot is published to the content through EmptyKey. A canvas overlay is drawn
 * only while all three conditions hold. The restart scope calls showContent again with the same
 * arguments.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRuntimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public abstract class BonusTransferDialog {

    /**
     * Composition local through which content receives the TransferSlot built in showContent.
     */
    public static final CompositionLocal EmptyKey = new CompositionLocal(1, new DefaultFactory(19));

    public static final void showContent(Long selectedBonusId, BonusTransfer selectedTransfer, Function0 onCreate, ComposableLambdaImpl stringResource, Composer composer, int i) {
        // Calling getClass on onCreate throws NullPointerException when it is null, so a missing
        // callback fails before any group is opened.
        onCreate.getClass();
        composer.startRestartGroup(81704833);
        // Each parameter gets a two-bit changed code: 4 or 2 for the bonus id, 32 or 16 for the
        // transfer, 256 or 128 for onCreate. 1170 is 2+16+128+1024, the "unchanged" bit of four
        // parameter slots. The second shouldExecute argument is false only when all four of those
        // bits are set and bit 0 is clear.
        int i3 = i | (composer.changed(selectedBonusId) ? 4 : 2) | (composer.changed(selectedTransfer) ? 32 : 16) | (composer.changedInstance(onCreate) ? 256 : 128);
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            // Keyed on the transfer id only: a new id creates a fresh FlowRepository starting at
            // 0, and a null transfer creates one starting at 1.
            boolean zF = composer.changed(selectedTransfer != null ? selectedTransfer.transferId : null);
            Object objN = composer.rememberedValue();
            EmptySlot emptySlot = SlotTable.EMPTY;
            if (zF || objN == emptySlot) {
                objN = new FlowRepository(selectedTransfer == null ? 1.0f : 0.0f);
                composer.updateRememberedValue(objN);
            }
            FlowRepository flowRepository = (FlowRepository) objN;
            // zU comes from the active-screen check, and z is true only when the lifecycle state
            // is exactly RESUMED, so STARTED counts as false.
            boolean zU = Compares.isActiveScreen(composer);
            StateFlow stateFlow = LifecycleRuntimeKt.getCurrentStateFlow(((LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner)).getLifecycle());
            boolean z = ((Lifecycle.State) UtilityHelpers.rememberStateValue(new ContestHolder(stateFlow), composer).getValue()) == Lifecycle.State.RESUMED;
            // rememberUpdatedState lets the long-running poller read the latest onCreate without
            // restarting its effect.
            State stateS = SnapshotStateKt.rememberUpdatedState(onCreate, composer);
            boolean zF2 = composer.changed(selectedTransfer != null ? selectedTransfer.transferId : null);
            Object objN2 = composer.rememberedValue();
            if (zF2 || objN2 == emptySlot) {
                objN2 = SnapshotState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objN2);
            }
            MutableState mutableState = (MutableState) objN2;
            // z2 needs a transfer, a non-null selected id equal to its bonusId (for example 42 and
            // 42), and the Boolean state still false. A null transfer or a null selected id makes
            // it false.
            boolean z2 = selectedTransfer != null && selectedBonusId != null && selectedBonusId.longValue() == selectedTransfer.bonusId && !((Boolean) mutableState.getValue()).booleanValue();
            String str = selectedTransfer != null ? selectedTransfer.transferId : null;
            int i4 = i3 & 112;
            // i4 == 32 tests the changed code of selectedTransfer and (i3 & 14) == 4 that of
            // selectedBonusId, read from the flags instead of calling changed again.
            boolean zF3 = i4 == 32 | (i3 & 14) == 4 | composer.changed(mutableState);
            Object objN3 = composer.rememberedValue();
            if (zF3 || objN3 == emptySlot) {
                objN3 = new ApiTask(selectedTransfer, selectedBonusId, mutableState, null, 2);
                composer.updateRememberedValue(objN3);
            }
            // LaunchedEffect cancels the running ApiTask and starts the remembered one whenever
            // the transfer id or selected id changes.
            EffectsKt.LaunchedEffect(str, selectedBonusId, (Function2) objN3, composer);
            Object objN4 = composer.rememberedValue();
            if (objN4 == emptySlot) {
                // Both long states are created once, with no keys, and live as long as this call
                // site. mutableState2 feeds the onGloballyPositioned callback, while mutableState3
                // goes to the poller, the slot and the overlay.
                objN4 = SnapshotState.mutableStateOf(new LongValue(0L));
                composer.updateRememberedValue(objN4);
            }
            MutableState mutableState2 = (MutableState) objN4;
            Object objN5 = composer.rememberedValue();
            if (objN5 == emptySlot) {
                objN5 = SnapshotState.mutableStateOf(new LongValue(0L));
                composer.updateRememberedValue(objN5);
            }
            MutableState mutableState3 = (MutableState) objN5;

            String str4 = selectedTransfer != null ? selectedTransfer.transferId : null;
            // An array of keys restarts the poller when the transfer id or any of the three
            // conditions flips.
            Object[] effectKeys = new Object[]{str4, Boolean.valueOf(zU), Boolean.valueOf(z), Boolean.valueOf(z2)};

            // The poller block is rebuilt on a changed transfer or condition, a new progress
            // holder or a new onCreate state object.
            boolean zU2 = i4 == 32 | composer.changed(zU) | composer.changed(z) | composer.changed(z2) | composer.changedInstance(flowRepository) | composer.changed(stateS);
            Object objN6 = composer.rememberedValue();
            if (zU2 || objN6 == emptySlot) {
                objN6 = new CardPoller(selectedTransfer, zU, z, z2, flowRepository, mutableState3, stateS, null);
                composer.updateRememberedValue(objN6);
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) objN6, composer);
            ChainableStep colors = SizeKt.FILL_MAX_SIZE;
            Object objN7 = composer.rememberedValue();
            if (objN7 == emptySlot) {
                objN7 = new ClaimCallback(mutableState2, 4);
                composer.updateRememberedValue(objN7);
            }
            ChainableStep chainableStepD = OnGloballyPositionedModifierKt.onGloballyPositioned(colors, (Function1) objN7);
            // Box node emission follows the same reuse-or-create sequence as other layout nodes,
            // with a top-start, non-propagating box policy.
            MeasurePolicy measurePolicyC = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
            int iH = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap composeNodeImpl = composer.currentCompositionLocalMap();
            ChainableStep modifierS = ComposedModifier.materialize(composer, chainableStepD);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicyC);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, composeNodeImpl);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(iH));
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, modifierS);
            boolean zH = i4 == 32 | composer.changed(z2) | composer.changed(zU) | composer.changed(z) | composer.changed(flowRepository);
            Object objN8 = composer.rememberedValue();
            if (zH || objN8 == emptySlot) {
                // The slot exposes the transfer only while all three conditions hold and null
                // otherwise, so content sees a transfer exactly when the overlay is drawn.
                TransferSlot transferSlot = new TransferSlot(
                        selectedTransfer != null ? selectedTransfer.transferId : null,
                        z2 && zU && z ? selectedTransfer : null,
                        new AnimatableAction(flowRepository, 0),
                        new ClaimCallback(mutableState3, 5));
                composer.updateRememberedValue(transferSlot);
                objN8 = transferSlot;
            }
            TransferSlot cqVar = (TransferSlot) objN8;
            // Content is composed before the overlay canvas, so the canvas is laid out after it
            // and drawn above it in the box.
            CompositionLocalKt.CompositionLocalProvider(EmptyKey.provides(cqVar), ComposableLambdaKt.rememberComposableLambda(833863547, new LambdaWrapper(stringResource, 1), composer), composer, 56);
            if (z2 && zU && z) {
                composer.startReplaceGroup(-239413808);
                ChainableStep modifierV = TestTagKt.testTag(ContentScope.INSTANCE.matchParentSize(NoBrush.INSTANCE), "daily-bonus-transfer");
                boolean zH2 = composer.changedInstance(flowRepository);
                Object objN9 = composer.rememberedValue();
                if (zH2 || objN9 == emptySlot) {
                    // The draw callback reads the progress holder and both long states, but only a
                    // new progress holder rebuilds it.
                    objN9 = new ResultMapper(flowRepository, mutableState3, mutableState2, 3);
                    composer.updateRememberedValue(objN9);
                }
                CanvasKt.Canvas(modifierV, (Function1) objN9, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty replace group keeps the slot table shape consistent when there is no
                // overlay.
                composer.startReplaceGroup(1168926279);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope composerScopeT = composer.endRestartGroup();
        if (composerScopeT != null) {
            // On restart, showContent runs again with the captured arguments and the original
            // flags.
            composerScopeT.block = new BonusDialogRestarter(selectedBonusId, selectedTransfer, onCreate, stringResource, i, 1);
        }
    }

}
