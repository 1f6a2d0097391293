/*
 * Builds one of two composable bodies, chosen by mode, each taking a content scope, a composer and
 * a change mask as its three invoke arguments. Mode 0 may swap the member for a status copy when
 * the device is not ready, then hands it to AsyncBuilders.launch with a cached StateSyncJob. Every
 * other mode reads the busy flag and the tournament from the client state and renders bet details
 * with a cached saveProfile callback. Both branches keep their callback in the composer's
 * remembered slot, so the same instance survives recomposition until a different view model
 * instance arrives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda3 implements ThreeArgFunction {
    /**
     * Picks the branch in invoke: 0 runs the launch body, and any other value, negatives included,
     * runs the details body.
     */
    public final int mode;
    public final Member status;
    public final ClientState screenState;
    public final DeepLinkViewModel viewModel;

    public ActionLambda3(Member betRecord, ClientState clientState, DeepLinkViewModel deepLinkViewModel, int i) {
        this.mode = i;
        this.status = betRecord;
        this.screenState = clientState;
        this.viewModel = deepLinkViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Stays null in mode 0 and when the tournament is null; otherwise it becomes the boxed
        // limit.
        Integer numValueOf = null;
        // Sentinel for a slot that was never written, so the first composition always builds its
        // callback.
        EmptySlot emptySlot = SlotTable.EMPTY;
        ClientState clientState = this.screenState;
        switch (this.mode) {
            case 0:
                ContentScope contestScope3 = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // The second argument is false only when the masked bits equal 16: a mask of 16
                // gives false and 17 gives true. When shouldExecute declines, skipToGroupEnd keeps
                // the previous output.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Member betRecord = this.status;
                    // participationState must be non-null, because equals is called on it. Any
                    // state other than "active", or a ready device, passes the original member
                    // through.
                    Member betRecordCopyWithStatus = (betRecord.participationState.equals("active") && !clientState.deviceReady) ? Member.copyWithStatus(betRecord) : betRecord;
                    DeepLinkViewModel deepLinkViewModel = this.viewModel;
                    boolean zChangedInstance = composer.changedInstance(deepLinkViewModel);
                    Object objRememberedValue = composer.rememberedValue();
                    // The job is rebuilt on first composition or when a different view model
                    // instance arrives; otherwise the stored instance is reused.
                    if (zChangedInstance || objRememberedValue == emptySlot) {
                        objRememberedValue = new StateSyncJob(deepLinkViewModel, null, 2);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    AsyncBuilders.launch(betRecordCopyWithStatus, (Function1) objRememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ContentScope cardOverlayScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    boolean z = clientState.busy;
                    // clientState.data must be non-null here. tournament may be null, which gives
                    // locked false and a null limit.
                    ContestDetails contestDetails = clientState.data.tournament;
                    boolean z2 = contestDetails != null && contestDetails.locked;
                    if (contestDetails != null) {
                        numValueOf = Integer.valueOf(contestDetails.limit);
                    }
                    DeepLinkViewModel deepLinkViewModel2 = this.viewModel;
                    boolean zChangedInstance2 = composer2.changedInstance(deepLinkViewModel2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue2 == emptySlot) {
                        // Bound to DeepLinkViewModel.saveProfile taking a String and a boolean,
                        // which matches the Function2 cast at the call below.
                        objRememberedValue2 = new ProfileSaveAction(2, deepLinkViewModel2, DeepLinkViewModel.class, "saveProfile", "saveProfile(Ljava/lang/String;Z)V", 0, 3);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    BetMessages.BetDetailsContent(this.status, z, z2, numValueOf, (Function2) ((BaseFunction) objRememberedValue2), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
