package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Bonus transfer overlay: tracks the selected transfer, runs a poller while conditions hold and
 * provides a TransferSlot to the content through EmptyKey.
 */
public abstract class BonusTransferDialog {

    /**
     * Key under which the TransferSlot is provided below.
     */
    public static final ClaimScheduler EmptyKey = new ClaimScheduler(1, new DefaultFactory(19));

    public static final void showContent(Long selectedBonusId, BonusTransfer selectedTransfer, Function0 onCreate, ContentLambda stringResource, Composer composer, int i) {
        onCreate.getClass();
        composer.a0(81704833);
        // Change bits per argument: 4/2 for selectedBonusId, 32/16 for selectedTransfer, 256/128
        // for onCreate. With i = 0 and all three changed, i3 = 292.
        int i3 = i | (composer.f(selectedBonusId) ? 4 : 2) | (composer.f(selectedTransfer) ? 32 : 16) | (composer.h(onCreate) ? 256 : 128);
        // 1171 masks bits 1, 2, 16, 128 and 1024; the second argument is false only when bits 2,
        // 16, 128 and 1024 are set and bit 1 is clear.
        if (composer.Q(i3 & 1, (i3 & 1171) != 1170)) {
            boolean zF = composer.f(selectedTransfer != null ? selectedTransfer.transferId : null);
            Object objN = composer.N();
            EmptySlot emptySlot = ComposerSentinel.EMPTY;
            if (zF || objN == emptySlot) {
                // Starts at 1.0 with no transfer and 0.0 with one, and is recreated whenever
                // transferId changes.
                objN = ObjectUtils.animatable(selectedTransfer == null ? 1.0f : 0.0f);
                composer.j0(objN);
            }
            FlowRepository flowRepository = (FlowRepository) objN;
            boolean zU = Compares.isActive(composer);
            StateStream stateFlow = ((HasStateHolder) composer.j(LocalOwners.OWNER)).getHolder().state;
            boolean z = ((ResumeState) UtilityHelpers.rememberStateValue(new ContestHolder(stateFlow), composer).getValue()) == ResumeState.RESUMED;
            MutableValue stateS = StateFactory.rememberUpdatedState(onCreate, composer);
            boolean zF2 = composer.f(selectedTransfer != null ? selectedTransfer.transferId : null);
            Object objN2 = composer.N();
            if (zF2 || objN2 == emptySlot) {
                // This flag resets to false each time transferId changes.
                objN2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.j0(objN2);
            }
            ValueHolder mutableState = (MutableValue) objN2;
            // True only with a transfer, a non-null selectedBonusId equal to its bonusId, and the
            // flag still false.
            boolean z2 = selectedTransfer != null && selectedBonusId != null && selectedBonusId.longValue() == selectedTransfer.bonusId && !((Boolean) mutableState.getValue()).booleanValue();
            String str = selectedTransfer != null ? selectedTransfer.transferId : null;
            int i4 = i3 & 112;
            // i4 == 32 tests selectedTransfer's change bit; (i3 & 14) == 4 tests
            // selectedBonusId's.
            boolean zF3 = i4 == 32 | (i3 & 14) == 4 | composer.f(mutableState);
            Object objN3 = composer.N();
            if (zF3 || objN3 == emptySlot) {
                objN3 = new ApiTask(selectedTransfer, selectedBonusId, mutableState, null, 2);
                composer.j0(objN3);
            }
            EffectRunner.launchedEffect(str, selectedBonusId, (Function2) objN3, composer);
            Object objN4 = composer.N();
            if (objN4 == emptySlot) {
                // Both Long states are created once, starting at 0; this one is written by the
                // positioning callback.
                objN4 = StateFactory.mutableStateOf(new LongValue(0L));
                composer.j0(objN4);
            }
            MutableValue mutableState2 = (MutableValue) objN4;
            Object objN5 = composer.N();
            if (objN5 == emptySlot) {
                objN5 = StateFactory.mutableStateOf(new LongValue(0L));
                composer.j0(objN5);
            }
            MutableValue mutableState3 = (MutableValue) objN5;

            String str4 = selectedTransfer != null ? selectedTransfer.transferId : null;
            // The poller restarts when transferId or any of the three booleans changes.
            Object[] effectKeys = new Object[]{str4, Boolean.valueOf(zU), Boolean.valueOf(z), Boolean.valueOf(z2)};

            boolean zU2 = i4 == 32 | composer.g(zU) | composer.g(z) | composer.g(z2) | composer.h(flowRepository) | composer.f(stateS);
            Object objN6 = composer.N();
            if (zU2 || objN6 == emptySlot) {
                objN6 = new CardPoller(selectedTransfer, zU, z, z2, flowRepository, mutableState3, stateS, null);
                composer.j0(objN6);
            }
            EffectRunner.launchedEffectKeys(effectKeys, (Function2) objN6, composer);
            SizeModifier colors = FillModifiers.MAX_SIZE;
            Object objN7 = composer.N();
            if (objN7 == emptySlot) {
                objN7 = new ClaimCallback(mutableState2, 4);
                composer.j0(objN7);
            }
            ChainableStep chainableStepD = FlowCollector2.onPositioned(colors, (Function1) objN7);
            LayoutPolicy measurePolicyC = ImageComposable.boxPolicy(Identifier.TopStartAlignment, false);
            int iH = Long.hashCode(composer.T);
            LocalValueMap composeNodeImpl = composer.l();
            ChainableStep modifierS = PaddingModifiers.materialize(composer, chainableStepD);
            UiNodeDefaults.INSTANCE.getClass();
            composer.c0();
            if (composer.S) {
                composer.k(NodeFactories.LAYOUT_NODE);
            } else {
                composer.m0();
            }
            ColorFactory.set(Identifier.SetMeasurePolicy, composer, measurePolicyC);
            ColorFactory.set(Identifier.SetCompositionLocalMap, composer, composeNodeImpl);
            ColorFactory.set(Identifier.SetCompositeKeyHash, composer, Integer.valueOf(iH));
            ColorFactory.updateNode(composer);
            ColorFactory.set(Identifier.SetModifier, composer, modifierS);
            boolean zH = i4 == 32 | composer.g(z2) | composer.g(zU) | composer.g(z) | composer.f(flowRepository);
            Object objN8 = composer.N();
            if (zH || objN8 == emptySlot) {
                // The slot exposes the transfer only when z2, zU and z all hold; otherwise it
                // carries null.
                TransferSlot transferSlot = new TransferSlot(
                        selectedTransfer != null ? selectedTransfer.transferId : null,
                        z2 && zU && z ? selectedTransfer : null,
                        new AnimatableAction(flowRepository, 0),
                        new ClaimCallback(mutableState3, 5));
                composer.j0(transferSlot);
                objN8 = transferSlot;
            }
            TransferSlot cqVar = (TransferSlot) objN8;
            LocalProviders.provide(EmptyKey.provides(cqVar), BasketballRules.rememberLambda(833863547, new LambdaWrapper(stringResource, 1), composer), composer, 56);
            // The full-size canvas is drawn under the same three conditions as the slot's
            // transfer.
            if (z2 && zU && z) {
                composer.Z(-239413808);
                ChainableStep modifierV = ListUtils.testTag(BoxScopes.INSTANCE.fillParent(), "daily-bonus-transfer");
                boolean zH2 = composer.h(flowRepository);
                Object objN9 = composer.N();
                if (zH2 || objN9 == emptySlot) {
                    objN9 = new ResultMapper(flowRepository, mutableState3, mutableState2, 3);
                    composer.j0(objN9);
                }
                ObjectUtils.canvas(modifierV, (Function1) objN9, composer, 0);
                composer.p(false);
            } else {
                composer.Z(1168926279);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
        }
        ComposerScope composerScopeT = composer.t();
        if (composerScopeT != null) {
            // The restart callback gets the original i, not the merged i3.
            composerScopeT.onUpdate = new BonusDialogRestarter(selectedBonusId, selectedTransfer, onCreate, stringResource, i, 1);
        }
    }

}
