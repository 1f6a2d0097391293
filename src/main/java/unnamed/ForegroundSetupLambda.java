/*
 * Three coroutine bodies share one class and are chosen by kind, each reading three stored
 * arguments and a receiver. create copies these into a new instance of the same kind; for kind 0
 * the scope passed to create becomes the copy's receiver, while kinds 1 and 2 keep the receiver
 * given at construction. invoke builds that copy and runs its invokeSuspend immediately with Unit.
 * Kind 0 launches two child coroutines, kind 1 copies a payload into three MutableStates, and kind
 * 2 may run a callback and ask for the notification permission.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.Build;

/**
 * One class holds three coroutine bodies, and kind picks the body. receiver is the launch scope
 * for kind 0, a PayloadDefaultsData for kind 1, and a NotificationState otherwise.
 */
public final class ForegroundSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The four-argument constructor always sets 0; the six-argument one takes kind from the
     * caller.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Not final because create assigns it after building a kind 0 copy, whose constructor has no
     * parameter for it.
     */
    public Object receiver;

    /**
     * Kind 0 constructor. receiver stays null here and must be set by create before invokeSuspend
     * casts it to CoroutineScope.
     */
    public ForegroundSetupLambda(ForegroundConfig foregroundConfig, ForegroundSource foregroundSource, InputFieldState inputFieldState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.firstArg = foregroundConfig;
        this.secondArg = foregroundSource;
        this.thirdArg = inputFieldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((ForegroundSetupLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ForegroundSetupLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((ForegroundSetupLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Object obj2 = this.thirdArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        switch (this.kind) {
            case 0:
                ForegroundSetupLambda foregroundSetupLambda = new ForegroundSetupLambda((ForegroundConfig) obj4, (ForegroundSource) obj3, (InputFieldState) obj2, continuation);
                foregroundSetupLambda.receiver = obj;
                return foregroundSetupLambda;
            case 1:
                return new ForegroundSetupLambda((PayloadDefaultsData) this.receiver, (MutableState) obj4, (MutableState) obj3, (MutableState) obj2, continuation, 1);
            default:
                return new ForegroundSetupLambda((NotificationState) this.receiver, (Function0) obj4, (Context) obj3, (PermissionRequester) obj2, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ForegroundConfig foregroundConfig = (ForegroundConfig) first;
                // Both children are launched in the same scope with the same config, one for the
                // source (code 0) and one for the input field state (code 15). The trailing 1 is
                // passed to launch unchanged.
                CoroutineRunner.launch(scope, null, new ForegroundSourceLambda(foregroundConfig, (ForegroundSource) second, null, 0), 1);
                CoroutineRunner.launch(scope, null, new ForegroundSourceLambda(foregroundConfig, (InputFieldState) third, null, 15), 1);
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                PayloadDefaultsData betPayload = (PayloadDefaultsData) this.receiver;
                // A null payload leaves all three states as they were.
                if (betPayload != null) {
                    MutableState titleState = (MutableState) first;
                    MutableState amountState = (MutableState) second;
                    MutableState detailsState = (MutableState) third;
                    String title = betPayload.title;
                    PayloadDefaultsData payloadDefaults = PayloadDefaults.defaults;
                    titleState.setValue(title);
                    // amount is stored as its String.valueOf text.
                    amountState.setValue(String.valueOf(betPayload.amount));
                    detailsState.setValue(betPayload.details);
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                NotificationState notificationState = (NotificationState) this.receiver;
                // Runs only when notifications are enabled and ready and have not yet been
                // requested. The callback runs before the API check, so it also runs below API 33.
                if (notificationState.enabled && notificationState.ready && !notificationState.requested) {
                    ((Function0) first).invoke();
                    // The permission is asked for only on API 33 and above, and only while the
                    // notification manager reports notifications as disabled.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Context context = (Context) second;
                        if (!new NotifyHelper(context).notificationManager.areNotificationsEnabled()) {
                            ((PermissionRequester) third).request("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * General constructor, used by create for kinds 1 and 2: receiver comes first, then the three
     * arguments, then kind.
     */
    public ForegroundSetupLambda(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.receiver = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.thirdArg = obj4;
    }
}
