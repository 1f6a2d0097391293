/*
 * Packs many small callbacks into one Function1 class, with the integer state tag choosing which
 * branch invoke runs. Each constructor stores two captured values in first and second. invoke
 * casts those values, plus its single argument, to the types that branch expects and then acts on
 * them. Most branches return Unit. Some return a copied ClientState, an ActionBinding or a draw
 * result. Branch 23 builds a branch-21 instance internally and hands it to the overlay's
 * drawBehind. Tags 12, 19 and 22 have dedicated constructors, and all other tags go through the
 * generic (int, Object, Object) constructor.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchedTask implements Function1 {
    /**
     * Selects the branch of invoke. The dedicated constructors fix it at 12, 19 or 22, and any
     * value outside 0 to 28 runs the default branch.
     */
    public final int state;
    /**
     * first and second are captured values whose types depend on state. invoke casts them per
     * branch, so objects of the wrong type for a tag fail with ClassCastException only when invoke
     * runs.
     */
    public final Object first;
    public final Object second;

    public BranchedTask(MutableState errorMessage, MutableState secondState, Context context) {
        this.state = 12;
        this.first = errorMessage;
        this.second = context;
    }

    /**
     * Stores dayInfo in first and placeable in second, the reverse of the parameter order, which
     * is what branch 19 reads back.
     */
    public BranchedTask(PlaceableResult placeable, DayInfo dayInfo) {
        this.state = 19;
        this.second = placeable;
        this.first = dayInfo;
    }

    public BranchedTask(int i, Object a, Object b) {
        this.state = i;
        this.first = a;
        this.second = b;
    }

    public BranchedTask(VeilTransition host, VeilListener scale, MutableState size) {
        this.state = 22;
        this.first = scale;
        this.second = size;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unit is the result of most branches. Only a few return an ActionBinding, a copied
        // ClientState or a draw result instead.
        Unit job = Unit.INSTANCE;
        switch (this.state) {
            case 0:
                StyleConfig styleConfig = (StyleConfig) this.first;
                PlaceableResult placeableResult = (PlaceableResult) this.second;
                StateMachine stateMachine = (StateMachine) arg;
                float borderSize = styleConfig.size;
                float borderSize2 = styleConfig.padding;
                // enabled chooses placeFilled over placeFixed. Both get size and padding converted
                // to pixels by the same StateMachine.
                if (styleConfig.enabled) {
                    StateMachine.placeFilled(stateMachine, placeableResult, stateMachine.toPx(borderSize), stateMachine.toPx(borderSize2));
                } else {
                    StateMachine.placeFixed(stateMachine, placeableResult, stateMachine.toPx(borderSize), stateMachine.toPx(borderSize2));
                }
                return job;
            case 1:
                Function2 provider = (Function2) this.first;
                ConnectionStore hostFlow = (ConnectionStore) this.second;
                Pair that = (Pair) arg;
                // Only the pair's first element is forwarded, together with the store's snapshot
                // state read at call time rather than at construction.
                provider.invoke(that.getFirst(), hostFlow.snapshot().state);
                return job;
            case 2:
                State textState = (MutableState) this.first;
                ArrayList listItems = (ArrayList) this.second;
                StateMachine stateMachine2 = (StateMachine) arg;
                ListenerWrapper listenerWrapper = new ListenerWrapper(2, listItems);
                // inProgress is raised only for the duration of the listener call and lowered
                // right after it returns.
                stateMachine2.inProgress = true;
                listenerWrapper.invoke(stateMachine2);
                stateMachine2.inProgress = false;
                textState.getValue();
                return job;
            case 3:
                CoroutineScope svc = (CoroutineScope) this.first;
                ConnectionStore record = (ConnectionStore) this.second;
                Boolean bool = (Boolean) arg;
                // The Boolean is unboxed before launching, so a null arg throws here and no
                // coroutine is started.
                CoroutineRunner.launch$default(svc, null, new SetValueAction(2, null, record, bool.booleanValue()), 3);
                return job;
            case 4:
                Function1 state2 = (Function1) this.first;
                Function1 maskTable = (Function1) this.second;
                // state2 always runs first with the same arg. maskTable is optional and, when
                // present, runs second.
                state2.invoke(arg);
                if (maskTable != null) {
                    maskTable.invoke(arg);
                }
                return job;
            case 5:
                Recomposer phase = (Recomposer) this.first;
                Throwable request = (Throwable) this.second;
                Throwable response = (Throwable) arg;
                synchronized (phase.stateLock) {
                    // The second failure is attached as suppressed only when both exist and it is
                    // not a cancellation, so a CancellationException never ends up among the
                    // cause's suppressed exceptions.
                    if (request != null && response != null && !(response instanceof CancellationException)) {
                        ExceptionsKt.addSuppressed(request, response);
                    }
                    // closeCause takes request even when it is null; it is written under the same
                    // lock as the shutdown signal, so readers holding stateLock see both together.
                    phase.closeCause = request;
                    MutableStateFlow flow = phase.state;
                    ShutdownState job2 = ShutdownState.ShutDown;
                    flow.getClass();
                    flow.setValue(job2);
                }
                return job;
            case 6:
                Function1 block = (Function1) this.first;
                String text = (String) this.second;
                Draw draw = (Draw) arg;
                draw.getClass();
                draw.drawContent();
                // Width sits in the high 32 bits and height in the low 32 bits; block runs only
                // when both are above zero, after draw.drawContent() has already run.
                if (Float.intBitsToFloat((int) (draw.getSize() >> 32)) > 0.0f && Float.intBitsToFloat((int) (draw.getSize() & 4294967295L)) > 0.0f) {
                    block.invoke(text);
                }
                return job;
            case 7:
                StateHolder observable = (StateHolder) this.first;
                Object consumer = this.second;
                Object producer = arg;
                // Each call writes a fresh pair of the captured value and the argument, so the
                // state receives a new object even when the inputs are equal.
                CompositePair compositePair = new CompositePair(consumer, producer);
                observable.state.setValue(compositePair);
                return job;
            case 8:
                ScrollSession scrollState = (ScrollSession) this.first;
                ScrollLogic hallOwner = (ScrollLogic) this.second;
                ReverseDelta reverseDelta = (ReverseDelta) arg;
                // reverse only flips the sign: the multiplier is 1 normally and -1 when reverse is
                // set.
                float side = !reverseDelta.reverse ? 1.0f : -1.0f;
                long seats = reverseDelta.offset;
                // The offset is rebuilt for the axis given by hallOwner.orientation before being
                // scaled by side and passed to scrollBy.
                long nextOffset = hallOwner.orientation == Orientation.Horizontal ? LongValue.fromLong(seats, 0.0f, 1) : LongValue.fromLong(seats, 0.0f, 2);
                scrollState.scrollBy(1, LongValue.times(side, nextOffset));
                return job;
            case 9:
                PagerState count = (PagerState) this.first;
                ArrayList coordinators = (ArrayList) this.second;
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) arg;
                event.getClass();
                // The page is shown 1-based against the list size. For example, current page 0
                // with 3 items yields the numbers 1 and 3 in the description.
                SemanticsKt.setContentDescription(event, "Рынок " + (count.getCurrentPage() + 1) + " из " + coordinators.size());
                return job;
            case 10:
                Function1 onRetry = (Function1) this.first;
                State uiState4 = (MutableState) this.second;
                Draw draw2 = (Draw) arg;
                draw2.getClass();
                // Retry needs both data and a callback; draw2.drawContent() runs in either case.
                if (((ClientState) uiState4.getValue()).data != null && onRetry != null) {
                    onRetry.invoke(((ClientState) uiState4.getValue()).connection);
                }
                draw2.drawContent();
                return job;
            case 11:
                DeepLinkViewModel partnerViewModel = (DeepLinkViewModel) this.first;
                Route link = (Route) this.second;
                ((DisposableEffectScope) arg).getClass();
                // Both the view model and its repository may be null, in which case the deep link
                // is skipped. An ActionBinding holding the possibly null view model is still
                // returned.
                if (partnerViewModel != null) {
                    AuthRepository authRepository = partnerViewModel.authRepository;
                    if (authRepository != null) {
                        authRepository.handleDeepLink(link.path);
                    }
                }
                return new ActionBinding(11, partnerViewModel, null);
            case 12:
                MutableState uiState = (MutableState) this.first;
                Context context = (Context) this.second;
                Challenge response2 = (Challenge) arg;
                response2.getClass();
                Unit unit = Unit.INSTANCE;
                TelemetryManager analytics = TelemetryManager.INSTANCE;
                // Telemetry is recorded before the intent is attempted, so the event is logged
                // even when opening fails.
                Map source = Collections.singletonMap("source_screen", "external");
                source.getClass();
                Map flowId = Collections.singletonMap("flow_id", TelemetryManager.getOrCreateUuid("auth"));
                flowId.getClass();
                TelemetryManager.recordEventWithDefaults("auth_external_open", source, flowId, null, null);
                // Clears any previous error before the attempt. The error is set again only if
                // this attempt fails.
                uiState.setValue(null);
                Object res;
                // Any Throwable from parsing or startActivity, such as no activity for the VIEW
                // intent, becomes a failed result instead of propagating.
                try {
                    Uri intent = Uri.parse(response2.url);
                    context.startActivity(new Intent("android.intent.action.VIEW", intent));
                    res = unit;
                } catch (Throwable th) {
                    res = ResultUtils.createFailure(th);
                }
                // The success value is Unit, so only a non-null exception marks failure and sets
                // the user-facing message.
                if (SuccessResult.exceptionOrNull(res) != null) {
                    uiState.setValue("Не удалось открыть Telegram. Установите приложение или браузер.");
                }
                return job;
            case 13:
                CoroutineScope scope = (CoroutineScope) this.first;
                ChatStore chatStore = (ChatStore) this.second;
                // A null arg throws on unboxing before the sync coroutine is launched.
                long username = ((Long) arg).longValue();
                CoroutineRunner.launch$default(scope, null, (Function2) new ChatSeenSyncCoroutine(chatStore, username), 3);
                return job;
            case 14:
                Function2 handler = (Function2) this.first;
                Ranked route2 = (Ranked) this.second;
                Payload state3 = (Payload) arg;
                state3.getClass();
                handler.invoke(route2, state3);
                return job;
            case 15:
                AuthRepository authRepository2 = (AuthRepository) this.first;
                String utm_medium = (String) this.second;
                ClientState invoke = (ClientState) arg;
                invoke.getClass();
                // The connection state is Loading when a stored session exists and SignedOut
                // otherwise. Map and set fields are reset to empty instances, and utm_medium goes
                // into the copy.
                ConnectionState freeWin = authRepository2.getSessionStore().getSession() == null ? ConnectionState.SignedOut : ConnectionState.Loading;
                Map sn = NoEntryMap.INSTANCE;
                return ClientState.copy$default(invoke, freeWin, null, false, utm_medium, null, null, null, null, false, 0L, null, false, sn, SetsKt.emptySet(), sn, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -134247660);
            case 16:
                ContestEntry source2 = (ContestEntry) this.first;
                Exception promo = (Exception) this.second;
                ClientState invoke2 = (ClientState) arg;
                invoke2.getClass();
                String source3 = source2.key();
                HttpException httpException = promo instanceof HttpException ? (HttpException) promo : null;
                // The code falls back to "CONFIRMATION_REQUIRED" when promo is not an HttpException
                // or its code is null.
                String code = (httpException == null || httpException.getCode() == null) ? "CONFIRMATION_REQUIRED" : httpException.getCode();
                // The pending action pairs the entry key with the fixed action "join" and the
                // resolved code. All other arguments are null or defaults handled by the copy
                // mask.
                return ClientState.copy$default(invoke2, null, null, false, null, null, null, new PendingAction(source3, "join", code), null, false, 0L, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -65);
            case 17:
                Ranked user2 = (Ranked) this.first;
                Payload result2 = (Payload) this.second;
                ClientState invoke3 = (ClientState) arg;
                // A fresh random UUID string is generated on every invocation, so repeated calls
                // produce distinct coupon codes.
                String code2 = UUID.randomUUID().toString();
                code2.getClass();
                return ClientState.copy$default(invoke3, null, null, false, null, null, new CouponState(code2, user2, result2, null, null, null), null, null, false, 0L, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -33);
            case 18:
                ContestInfo raw = (ContestInfo) this.first;
                JSONObject payload = (JSONObject) this.second;
                ClientState invoke4 = (ClientState) arg;
                try {
                    // getJSONObject throws JSONException when mobile or page is missing, and
                    // sneakyThrow rethrows it unchecked because invoke cannot declare it.
                    // next_cursor itself is read leniently through optString, and raw is stored in
                    // the copy.
                    JSONObject links = payload.getJSONObject("mobile").getJSONObject("page");
                    links.getClass();
                    return ClientState.copy$default(invoke4, null, raw, false, null, null, null, null, null, false, 0L, null, false, null, null, null, false, null, null, ServerJsonUtils.optString("next_cursor", links), null, null, null, null, null, null, null, null, null, null, false, false, false, -262147);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            case 19:
                StateMachine child = (StateMachine) arg;
                PlaceableResult parent = (PlaceableResult) this.second;
                // Binds child to parent using the DayInfo value captured in first.
                StateMachine.bind(child, parent, ((DayInfo) this.first).value);
                return job;
            case 20:
                ImageBitmap draw3 = (ImageBitmap) this.first;
                String index = (String) this.second;
                SemanticsPropertyReceiver event2 = (SemanticsPropertyReceiver) arg;
                event2.getClass();
                String str;
                if (draw3 != null) {
                    str = "Фото: ".concat(index);
                } else {
                    str = "Аватар: " + index + ", фотография отсутствует";
                }
                SemanticsKt.setContentDescription(event2, str);
                return job;
            case 21:
                FlowHelper block2 = (FlowHelper) this.first;
                Holder paint = (Holder) this.second;
                // The brush is read from the holder's provider at each draw, not captured when the
                // task was built.
                ObjectUtils.apply((Draw) arg, block2, ((Defaults) paint.provider.get()).brush);
                return job;
            case 22:
                State scaleXState = (State) this.first;
                MutableState size = (MutableState) this.second;
                long packedSize = ((PackedSize) arg).packed;
                // Both dimensions are scaled by the same factor from scaleXState. For a 100 by 50
                // size and a factor of 0.5, the target is 50 by 25.
                float floatValue = ((Number) scaleXState.getValue()).floatValue();
                float scaledWidth = Float.intBitsToFloat((int) (packedSize >> 32)) * floatValue;
                float scaledHeight = Float.intBitsToFloat((int) (packedSize & 4294967295L)) * floatValue;
                long currentSize = ((PackedSize) size.getValue()).packed;
                // Writes only when either dimension differs, so a stored size already at 50 by 25
                // triggers no state update.
                if (Float.intBitsToFloat((int) (currentSize >> 32)) != scaledWidth || Float.intBitsToFloat((int) (currentSize & 4294967295L)) != scaledHeight) {
                    // width goes into the high 32 bits, height into the low 32 bits
                    size.setValue(new PackedSize((Float.floatToRawIntBits(scaledHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(scaledWidth) << 32)));
                    return job;
                }
                return job;
            case 23:
                Shape shape = (Shape) this.first;
                Holder paint2 = (Holder) this.second;
                LightOverlay overlay = (LightOverlay) arg;
                // The outline is rebuilt from the overlay's current size and layout direction,
                // then wrapped as branch 21 so it is drawn behind the content.
                FlowHelper outline = shape.createOutline(overlay.params.getSize(), overlay.params.getLayoutDirection(), overlay);
                BranchedTask drawTask = new BranchedTask(21, outline, paint2);
                return overlay.drawBehind(new AnimationBuilder(13, drawTask));
            case 24:
                // Packs the two captured values into an ActionBinding; arg is not read.
                return new ActionBinding(5, (MutableState) this.first, (StateSetter) this.second);
            case 25:
                Function0 valueProducer = (Function0) this.first;
                Function0 suspendingProducer = (Function0) this.second;
                ResourceCloser closeable = (ResourceCloser) arg;
                // valueProducer always runs. closeable is closed when no condition is given or
                // when the condition returns true.
                valueProducer.invoke();
                if (suspendingProducer == null || ((Boolean) suspendingProducer.invoke()).booleanValue()) {
                    closeable.close();
                    return job;
                }
                return job;
            case 26:
                CoroutineScope account = (CoroutineScope) this.first;
                VeilTransition call = (VeilTransition) this.second;
                DisposableEffectScope build = (DisposableEffectScope) arg;
                // Launches VeilJob on account and returns an ActionBinding that carries no values.
                CoroutineRunner.launch$default(account, null, new VeilJob(call, null), 1);
                return new ActionBinding(2, null, null);
            case 27:
                VeilTransition validation = (VeilTransition) this.first;
                VeilTransition coordinator = (VeilTransition) this.second;
                DisposableEffectScope build2 = (DisposableEffectScope) arg;
                // Registers coordinator as a listener immediately. The returned binding holds both
                // objects under tag 6.
                validation.listeners.add(coordinator);
                return new ActionBinding(6, validation, coordinator);
            case 28:
                VeilTransition limit = (VeilTransition) this.first;
                VeilAnimation state4 = (VeilAnimation) this.second;
                DisposableEffectScope build3 = (DisposableEffectScope) arg;
                // Changes neither object and only wraps both in a binding tagged 7.
                return new ActionBinding(7, limit, state4);
            default:
                VeilTransition listener = (VeilTransition) this.first;
                VeilListener observer = (VeilListener) this.second;
                DisposableEffectScope build4 = (DisposableEffectScope) arg;
                // Reached for every tag not listed above; adds observer to listener's observers
                // before returning the binding.
                listener.observers.add(observer);
                return new ActionBinding(8, listener, observer);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so the original checked exception
        // is thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
