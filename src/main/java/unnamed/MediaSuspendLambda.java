/*
 * Runs one of seventeen unrelated coroutine tasks, chosen by caseId (cases 0 to 15 and a default
 * case that create numbers 16), inside one suspend-lambda class. A caller invokes the object with
 * a first value and a continuation. invoke then asks create for a fresh instance with the same
 * task and captured values, and runs invokeSuspend on it with Unit. That fresh instance takes its
 * receiver either from the captured pair or from the first value passed to invoke. invokeSuspend
 * switches on caseId again, calls ResultUtils.throwOnFailure on its input before any main work,
 * and rethrows any throwable unchecked. The tasks try download candidates in turn, load, crop and
 * cache asset images, copy a content URI to a temp file and decode it with its orientation
 * applied, update state flows and record telemetry events.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;

import sun.misc.Unsafe;

/**
 * The arity passed to the superclass is 2, matching Function2; the instance that invoke is called
 * on acts as a template, and each run happens on the copy that create returns.
 */
public final class MediaSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend alike; create copies it, except that
     * any value outside 0 to 15 becomes 16 in the copy.
     */
    public final int caseId;
    /**
     * Not final because create sets it after construction for the tasks that work on the value
     * passed to invoke rather than on a captured one.
     */
    public Object receiver;
    /**
     * Captured input for the task; its runtime type depends on caseId and is only cast, never
     * checked, so a mismatched pair fails with ClassCastException when create or invokeSuspend
     * runs.
     */
    public final Object argument;

    public MediaSuspendLambda(Object receiver, Object argument, Continuation continuation, int caseId) {
        // Both constructors pass the same arity so every instance, whichever constructor built it,
        // reports two parameters.
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iValue = this.caseId;
        Unit unit = Unit.INSTANCE;
        // Cases 2, 5, 6 and 9 to 13 run the body and return Unit whatever it produced; the other
        // cases return the body's result directly to the caller.
        switch (iValue) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((MediaSuspendLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                return ((MediaSuspendLambda) create((Continuation) obj2, coroutineScope2)).invokeSuspend(unit);
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                MediaSuspendLambda mediaSuspendLambda2 = (MediaSuspendLambda) create((Continuation) obj2, coroutineScope3);
                unit = Unit.INSTANCE;
                mediaSuspendLambda2.invokeSuspend(unit);
                return unit;
            case 3:
                return ((MediaSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 4:
                // For this task the first parameter is the state value that invokeSuspend
                // compares, not a coroutine scope.
                StateValue stateValue = (StateValue) obj;
                return ((MediaSuspendLambda) create((Continuation) obj2, stateValue)).invokeSuspend(unit);
            case 5:
                ((MediaSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 6:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                MediaSuspendLambda mediaSuspendLambda3 = (MediaSuspendLambda) create((Continuation) obj2, coroutineScope4);
                unit = Unit.INSTANCE;
                mediaSuspendLambda3.invokeSuspend(unit);
                return unit;
            case 7:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                ((MediaSuspendLambda) create((Continuation) obj2, coroutineScope5)).invokeSuspend(unit);
                throw null;
            case 8:
                return ((MediaSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 9:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                MediaSuspendLambda mediaSuspendLambda4 = (MediaSuspendLambda) create((Continuation) obj2, coroutineScope6);
                unit = Unit.INSTANCE;
                mediaSuspendLambda4.invokeSuspend(unit);
                return unit;
            case 10:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                MediaSuspendLambda mediaSuspendLambda5 = (MediaSuspendLambda) create((Continuation) obj2, coroutineScope7);
                unit = Unit.INSTANCE;
                mediaSuspendLambda5.invokeSuspend(unit);
                return unit;
            case 11:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                MediaSuspendLambda mediaSuspendLambda6 = (MediaSuspendLambda) create((Continuation) obj2, coroutineScope8);
                unit = Unit.INSTANCE;
                mediaSuspendLambda6.invokeSuspend(unit);
                return unit;
            case 12:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                MediaSuspendLambda mediaSuspendLambda7 = (MediaSuspendLambda) create((Continuation) obj2, coroutineScope9);
                unit = Unit.INSTANCE;
                mediaSuspendLambda7.invokeSuspend(unit);
                return unit;
            case 13:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                MediaSuspendLambda mediaSuspendLambda8 = (MediaSuspendLambda) create((Continuation) obj2, coroutineScope10);
                unit = Unit.INSTANCE;
                mediaSuspendLambda8.invokeSuspend(unit);
                return unit;
            case 14:
                // Here the first parameter is a record whose key names the body checks against the
                // captured set.
                return ((MediaSuspendLambda) create((Continuation) obj2, (CacheRecord)obj)).invokeSuspend(unit);
            case 15:
                return ((MediaSuspendLambda) create((Continuation) obj2, (CoroutineScope)obj)).invokeSuspend(unit);
            // Reached for caseId 16, which create assigns to every copy made from an unlisted
            // caseId.
            default:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                return ((MediaSuspendLambda) create((Continuation) obj2, coroutineScope11)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Tasks that carry a captured pair pass both values to the four-argument constructor;
        // tasks that work on the caller's value use the three-argument constructor and store obj
        // as the receiver.
        switch (this.caseId) {
            case 0:
                MediaSuspendLambda mediaSuspendLambda = new MediaSuspendLambda((ReleaseFeed) this.argument, continuation, 0);
                mediaSuspendLambda.receiver = obj;
                return mediaSuspendLambda;
            case 1:
                return new MediaSuspendLambda((Context) this.receiver, (CacheRequest) this.argument, continuation, 1);
            case 2:
                return new MediaSuspendLambda((MutableStateFlow) this.receiver, (ChatState) this.argument, continuation, 2);
            case 3:
                MediaSuspendLambda mediaSuspendLambda2 = new MediaSuspendLambda((StateHolder) this.argument, continuation, 3);
                mediaSuspendLambda2.receiver = obj;
                return mediaSuspendLambda2;
            case 4:
                MediaSuspendLambda mediaSuspendLambda3 = new MediaSuspendLambda((StateValue) this.argument, continuation, 4);
                mediaSuspendLambda3.receiver = obj;
                return mediaSuspendLambda3;
            case 5:
                MediaSuspendLambda mediaSuspendLambda4 = new MediaSuspendLambda((Callback) this.argument, continuation, 5);
                mediaSuspendLambda4.receiver = obj;
                return mediaSuspendLambda4;
            case 6:
                return new MediaSuspendLambda((JSONObject) this.receiver, (MutableState) this.argument, continuation, 6);
            case 7:
                MediaSuspendLambda mediaSuspendLambda5 = new MediaSuspendLambda(this.argument, continuation, 7);
                mediaSuspendLambda5.receiver = obj;
                return mediaSuspendLambda5;
            case 8:
                MediaSuspendLambda mediaSuspendLambda6 = new MediaSuspendLambda((Function2) this.argument, continuation, 8);
                mediaSuspendLambda6.receiver = obj;
                return mediaSuspendLambda6;
            case 9:
                return new MediaSuspendLambda((DeepLinkViewModel) this.receiver, (MutableStateFlow) this.argument, continuation, 9);
            case 10:
                return new MediaSuspendLambda((Function1) this.receiver, (MutableState) this.argument, continuation, 10);
            case 11:
                return new MediaSuspendLambda((DeepLinkViewModel) this.receiver, (DailyBonusKey) this.argument, continuation, 11);
            case 12:
                return new MediaSuspendLambda((CouponState) this.receiver, (String) this.argument, continuation, 12);
            case 13:
                return new MediaSuspendLambda((ClientState) this.receiver, (MutableStateFlow) this.argument, continuation, 13);
            case 14:
                MediaSuspendLambda mediaSuspendLambda7 = new MediaSuspendLambda((Set) this.argument, continuation, 14);
                mediaSuspendLambda7.receiver = obj;
                return mediaSuspendLambda7;
            case 15:
                return new MediaSuspendLambda((Context) this.receiver, (PlayerInfo) this.argument, continuation, 15);
            // Any caseId other than 0 to 15 lands here and the copy is numbered 16, so a second
            // create on it also comes back to this branch.
            default:
                return new MediaSuspendLambda((Context) this.receiver, (String) this.argument, continuation, 16);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Wraps every task so that checked exceptions, such as the IOException of case 0, leave
        // through rethrow without being declared.
        try {
            Object next;
            Object inputVar = obj;
            switch (this.caseId) {
                // Tries each candidate in order and returns the first successful fetch. For
                // candidates [a, b], if a throws IOException and b returns X, the result is X; if
                // both throw, b's exception is thrown.
                case 0:
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultUtils.throwOnFailure(inputVar);
                    ReleaseFeed releaseFeed = (ReleaseFeed) this.argument;
                    // Holds only the most recent failure; an earlier IOException is replaced when
                    // a later candidate also fails.
                    IOException dropLast = null;
                    for (String str : releaseFeed.candidates) {
                        // Checked before each attempt, so a cancelled job stops before starting
                        // the next fetch instead of working through the rest of the list.
                        ContestComposeUtils.throwIfJobCancelled(coroutineScope.getCoroutineContext());
                        try {
                            return releaseFeed.fetchLatestUpdate(str);
                        } catch (IOException e) {
                            dropLast = e;
                        }
                    }
                    // Reached only when no candidate succeeded; a failure is rethrown in
                    // preference to the null report.
                    if (dropLast != null) {
                        throw dropLast;
                    }
                    // With an empty candidate list nothing was tried, so the code reports the
                    // missing value and returns null.
                    Errors.report("Required value was null.");
                    return null;
                case 1:
                    ResultUtils.throwOnFailure(inputVar);
                    SportsMarkCache sportsMarkCache = SportsMarkCache.INSTANCE;
                    return SportsMarkCache.loadBitmap((Context) this.receiver, (CacheRequest) this.argument);
                // Clears the selected message when it no longer appears, undeleted, in the chat
                // list. With selection id 7, a list holding id 7 marked removed clears it, and a
                // list holding id 7 not removed keeps it.
                case 2:
                    ResultUtils.throwOnFailure(inputVar);
                    MutableStateFlow mutableStateFlow = (MutableStateFlow) this.receiver;
                    ChatMessage timestamped = (ChatMessage) mutableStateFlow.getValue();
                    // No current selection means there is nothing to check or clear.
                    if (timestamped == null) {
                        return Unit.INSTANCE;
                    }
                    List<ChatMessage> list = ((ChatState) this.argument).messages;
                    // An empty list cannot contain the selection, so it is cleared without
                    // scanning.
                    if (list.isEmpty()) {
                        mutableStateFlow.setValue(null);
                        return Unit.INSTANCE;
                    }
                    for (ChatMessage timestamped2 : list) {
                        // Matching compares ids only; a message with the same id but removed
                        // counts as absent.
                        if (timestamped2.id == timestamped.id && !timestamped2.removed) {
                            return Unit.INSTANCE;
                        }
                    }
                    mutableStateFlow.setValue(null);
                    return Unit.INSTANCE;
                // Swaps in a newly launched job for the one held in the shared reference, and
                // hands the previous job, which may be null, to the new job's body.
                case 3:
                    ResultUtils.throwOnFailure(inputVar);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    StateHolder stateHolder = (StateHolder) this.argument;
                    // Emptying the reference first leaves null there while the new job is
                    // launched, which the retry loop below depends on.
                    Job andSet = (Job) stateHolder.ref.getAndSet(null);
                    AtomicReference atomicReference = stateHolder.ref;
                    Job launchedJob = CoroutineRunner.launch(coroutineScope2, null, new CancelOnDisconnect(andSet, stateHolder, null, 16), 3);
                    do {
                        // Succeeds only while the slot is still empty; if another caller stored a
                        // job first, the loop ends and false is returned, leaving that other job
                        // in place.
                        if (atomicReference.compareAndSet(null, launchedJob)) {
                            return true;
                        }
                    } while (atomicReference.get() == null);
                    return false;
                case 4:
                    ResultUtils.throwOnFailure(inputVar);
                    StateValue stateValue = (StateValue) this.receiver;
                    // This is true only for a Data state whose version is not greater than the
                    // argument's, so equal versions count. For example, 3 against 3 gives true and
                    // 4 against 3 gives false.
                    return Boolean.valueOf((stateValue instanceof StateValue.Data) && stateValue.version <= ((StateValue) this.argument).version);
                case 5:
                    ResultUtils.throwOnFailure(inputVar);
                    // Runs the callback while watching the job of the scope's context through a
                    // flag registered as that job's completion handler.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    Callback callback = (Callback) this.argument;
                    try {
                        if (false) {
                            // Declares the InterruptedException caught below.
                            throw (InterruptedException) null;
                        }
                        AtomicFlag atomicFlag = new AtomicFlag();
                        // The handle is kept on the flag so release can detach it after the
                        // callback runs.
                        atomicFlag.handle = ContestComposeUtils.invokeOnCompletion(ContestComposeUtils.getJobFromContext(coroutineContext), true, atomicFlag);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.unsafe;
                            // Field offset used for the volatile read and compare-and-swap on the
                            // flag's int state through Unsafe.
                            long j = AtomicFlag.stateOffset;
                            int intVolatile = unsafe.getIntVolatile(atomicFlag, j);
                            if (intVolatile != 0) {
                                // States 2 and 3 also lead to the callback; release in finally
                                // runs whether the callback returns or throws.
                                if (intVolatile == 2 || intVolatile == 3) {
                                    try {
                                        callback.invoke();
                                        return Unit.INSTANCE;
                                    } finally {
                                        atomicFlag.release();
                                    }
                                }
                                // Any other nonzero state goes to reportState.
                                AtomicFlag.reportState(intVolatile);
                                throw null;
                            }
                            // Swapping 0 for 0 succeeds only if the state is still 0 at that
                            // moment; if it changed after the read, the loop reads it again and
                            // takes the matching branch.
                            if (unsafe.compareAndSwapInt(atomicFlag, j, intVolatile, 0)) {
                                try {
                                    callback.invoke();
                                    return Unit.INSTANCE;
                                } finally {
                                    atomicFlag.release();
                                }
                            }
                        }
                    } catch (InterruptedException e2) {
                        // Turns a thread interruption into coroutine cancellation and keeps the
                        // interruption as the cause.
                        CancellationException cancellationException = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cancellationException.initCause(e2);
                        throw cancellationException;
                    }
                // Records a live bet result only when a flow id is present and the JSON decision
                // is accepted or rejected. With decision rejected, the event carries mode live and
                // result rejected; with no JSON object, optString is skipped and nothing is
                // recorded.
                case 6:
                    JSONObject jSONObject = (JSONObject) this.receiver;
                    ResultUtils.throwOnFailure(inputVar);
                    MutableState mutableStateFlow2 = (MutableState) this.argument;
                    Object stateFactory = LiveCouponUi.LOCAL_COORDINATOR;
                    if (((String) mutableStateFlow2.getValue()) != null) {
                        List listListOf = ListUtils.listOf(new String[]{"accepted", "rejected"});
                        // A null JSON object gives a null decision, which is not in the list, so
                        // the later getString is reached only with a non-null object.
                        String strOptString = jSONObject != null ? jSONObject.optString("decision") : null;
                        if (CollectionUtils.contains(listListOf, strOptString)) {
                            TelemetryManager telemetryManager = TelemetryManager.INSTANCE;
                            String str2 = (String) mutableStateFlow2.getValue();
                            // getClass throws NullPointerException if the state was cleared after
                            // the earlier check, because the value is read a second time here.
                            str2.getClass();
                            Pair[] cachedSessionArr = new Pair[2];
                            cachedSessionArr[0] = new Pair("mode", "live");
                            jSONObject.getClass();
                            // getString is reached only after the list check, so here it returns
                            // one of the two accepted values.
                            String string = jSONObject.getString("decision");
                            cachedSessionArr[1] = new Pair("result", string);
                            Map properties = MapFactory.mapOf(cachedSessionArr);
                            TelemetryManager.recordOperationEnd("bet_result_view", str2, properties, null);
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    ResultUtils.throwOnFailure(inputVar);
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                    throw null;
                // Runs the captured block on the scope's own dispatcher and waits for its result
                // on the current thread.
                case 8:
                    ResultUtils.throwOnFailure(inputVar);
                    CoroutineContext.Element contextElement = ((CoroutineScope) this.receiver).getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
                    // getClass throws NullPointerException when the context has no interceptor;
                    // the cast then requires that interceptor to be a CoroutineDispatcher.
                    contextElement.getClass();
                    CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) contextElement;
                    ResultSlot resultSlotCreate = new ResultSlot();
                    // With UNDISPATCHED the effect starts running in the current thread up to its
                    // first suspension, so a block that never suspends has already filled the slot
                    // when the loop starts.
                    CoroutineRunner.launchWith(DispatcherHolder.dispatcher, coroutineDispatcher, CoroutineStart.UNDISPATCHED, new ScopeEffect(resultSlotCreate, (Function2) this.argument, null, 3));
                    while (true) {
                        // A slot holding anything other than Suspended already has the final value
                        // and is read directly.
                        if (!(resultSlotCreate.peek() instanceof Suspended)) {
                            next = resultSlotCreate.takeResult();
                            break;
                        }
                        try {
                            if (false) {
                                // Declares the InterruptedException caught below.
                                throw (InterruptedException) null;
                            }
                            // Otherwise the result is awaited by a blocking coroutine on the same
                            // dispatcher.
                            next = ContestComposeUtils.runBlockingCoroutine(coroutineDispatcher, new MultiStepSuspendLambda(resultSlotCreate, null, 17));
                            break;
                        } catch (InterruptedException unused) {
                        }
                    }
                    return next;
                // Clears a pending challenge, but only while the client is not busy with it.
                case 9:
                    ResultUtils.throwOnFailure(inputVar);
                    MutableStateFlow mutableStateFlow3 = (MutableStateFlow) this.argument;
                    Object defaultPadding = PredictionLeagueScreen.DefaultPadding;
                    if (((ClientState) mutableStateFlow3.getValue()).challenge != null && !((ClientState) mutableStateFlow3.getValue()).busy) {
                        ((DeepLinkViewModel) this.receiver).clearChallenge();
                    }
                    return Unit.INSTANCE;
                // Reports the current tab to the tracker, ledger when the flag is true and bets
                // otherwise, and records a ledger view event only in the ledger case.
                case 10:
                    ResultUtils.throwOnFailure(inputVar);
                    Function1 betTracker = (Function1) this.receiver;
                    MutableState mutableStateFlow4 = (MutableState) this.argument;
                    Object defaultPadding2 = PredictionLeagueScreen.DefaultPadding;
                    betTracker.invoke(((Boolean) mutableStateFlow4.getValue()).booleanValue() ? "ledger" : "bets");
                    if (((Boolean) mutableStateFlow4.getValue()).booleanValue()) {
                        TelemetryManager telemetryManager2 = TelemetryManager.INSTANCE;
                        TelemetryManager.recordEventWithDefaults("ledger_view", null, null, null, null);
                    }
                    return Unit.INSTANCE;
                // Replaces the claim state with the new key and a count one higher, unless the key
                // is unchanged. For count 4 and key A, key B gives (B, 5) and key A leaves (A, 4).
                case 11:
                    ResultUtils.throwOnFailure(inputVar);
                    ClaimHolder claimHolder = ((DeepLinkViewModel) this.receiver).authRepository.getClaimHolder();
                    DailyBonusKey dailyBonusKey = (DailyBonusKey) this.argument;
                    // Locking the holder makes the read of count and the following write happen
                    // together, so two callers with different keys cannot both build on the same
                    // old count.
                    synchronized (claimHolder) {
                        if (!ObjectUtils.areEqual(((ClaimState) claimHolder.state.getValue()).key, dailyBonusKey)) {
                            long j2 = ((ClaimState) claimHolder.state.getValue()).count + 1;
                            kotlinx.coroutines.flow.MutableStateFlow stateFlowImpl = claimHolder.state;
                            stateFlowImpl.setValue(new ClaimState(dailyBonusKey, j2, 124));
                        }
                    }
                    // Refresh runs for any non-null key, even when the key was unchanged and the
                    // state was left as it was; it runs outside the lock.
                    if (((DailyBonusKey) this.argument) != null) {
                        ((DeepLinkViewModel) this.receiver).refresh();
                    }
                    return Unit.INSTANCE;
                case 12:
                    ResultUtils.throwOnFailure(inputVar);
                    // The event is sent only when an original coupon exists, with the flow id from
                    // the captured string and mode prematch.
                    if (((CouponState) this.receiver).original != null) {
                        TelemetryManager telemetryManager3 = TelemetryManager.INSTANCE;
                        Map map = Collections.singletonMap("flow_id", (String) this.argument);
                        map.getClass();
                        Map mapSingletonMap2 = Collections.singletonMap("mode", "prematch");
                        mapSingletonMap2.getClass();
                        TelemetryManager.recordEventWithDefaults("coupon_terms_change", mapSingletonMap2, map, null, null);
                    }
                    return Unit.INSTANCE;
                case 13:
                    ResultUtils.throwOnFailure(inputVar);
                    ClientState clientState = (ClientState) this.receiver;
                    // The flag is reset only when the client is idle and nothing is pending;
                    // otherwise it is left as it was.
                    if (!clientState.busy && clientState.pending == null) {
                        MutableStateFlow mutableStateFlow5 = (MutableStateFlow) this.argument;
                        Object defaultPadding3 = PredictionLeagueScreen.DefaultPadding;
                        mutableStateFlow5.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                // Returns true when the captured set names a key that the record lacks, and false
                // when every name is present. For record keys {a, b}, set {a, c} gives true and
                // set {a} gives false.
                case 14:
                    ResultUtils.throwOnFailure(inputVar);
                    Iterable iterable = (Iterable) ((CacheRecord) this.receiver).asMap().keySet();
                    Collection<Object> arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
                    Iterator<PreferenceKey> it = iterable.iterator();
                    while (it.hasNext()) {
                        // Key names are gathered into a list, so each lookup below scans it from
                        // the start.
                        arrayList.add(((PreferenceKey) it.next()).name);
                    }
                    Set set = (Set) this.argument;
                    // This is an identity test, so only the shared sentinel instance returns true
                    // at once; another empty set falls through and returns false.
                    if (set == SentinelSets.EMPTY) {
                        return true;
                    }
                    if (!(set instanceof Collection) || !((Collection) set).isEmpty()) {
                        Iterator it2 = set.iterator();
                        while (it2.hasNext()) {
                            if (!arrayList.contains((String) it2.next())) {
                                return true;
                            }
                        }
                    }
                    return false;
                case 15:
                    // Returns the cached image for the player key, or loads the asset, crops it
                    // around the player's focus point and caches it; any failure gives null and
                    // stores nothing, so a later call tries again.
                    ResultUtils.throwOnFailure(inputVar);
                    BitmapCache bitmapCache = BitmapCache.INSTANCE;
                    Context context = (Context) this.receiver;
                    String str3 = ((PlayerInfo) this.argument).key;
                    context.getClass();
                    // The cache lock is held only for the lookup and for the final put, so two
                    // concurrent misses on one key both decode and the later put replaces the
                    // earlier.
                    synchronized (bitmapCache) {
                        next = (ImageBitmap) BitmapCache.bitmaps.get(str3);
                    }
                    if (next == null) {
                        Object loaded;
                        try {
                            // Only keys in this fixed asset path form are opened; any other key
                            // fails the requirement and the catch below turns that into null.
                            Pattern patternCompile = Pattern.compile("tennis-media/[a-f0-9]{24}\\.img");
                            patternCompile.getClass();
                            if (!patternCompile.matcher(str3).matches()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            options.inSampleSize = 1;
                            // The first pass reads dimensions only; the asset is opened again for
                            // the real decode because this stream has been read.
                            InputStream inputStreamOpen = context.getAssets().open(str3);
                            try {
                                BitmapFactory.decodeStream(inputStreamOpen, null, options);
                            } catch (Throwable th) {
                                MatchOddsUtils.closeFinally(inputStreamOpen, th);
                                throw th;
                            }
                            MatchOddsUtils.closeFinally(inputStreamOpen, null);
                            // Doubles the sample size until the longest side divided by it is at
                            // most 640. For 3000 by 2000, 3000 gives 1500 at 2, 750 at 4 and 375
                            // at 8, so 8 is used.
                            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 640) {
                                options.inSampleSize *= 2;
                            }
                            options.inJustDecodeBounds = false;
                            InputStream inputStreamOpen2 = context.getAssets().open(str3);
                            Bitmap bitmapDecodeStream;
                            try {
                                bitmapDecodeStream = BitmapFactory.decodeStream(inputStreamOpen2, null, options);
                            } catch (Throwable th) {
                                MatchOddsUtils.closeFinally(inputStreamOpen2, th);
                                throw th;
                            }
                            MatchOddsUtils.closeFinally(inputStreamOpen2, null);
                            if (bitmapDecodeStream == null) {
                                // A decode that yields no bitmap returns null from inside the try,
                                // so nothing is cached.
                                return null;
                            }
                            PlayerInfo playerInfo = null;
                            // The first player entry with an equal key supplies the focus point;
                            // with no match the whole image is kept.
                            Iterator<PlayerInfo> it3 = bitmapCache.readPlayers(context, "players").iterator();
                            while (it3.hasNext()) {
                                Object next2 = it3.next();
                                if (((PlayerInfo) next2).key.equals(str3)) {
                                    playerInfo = (PlayerInfo) next2;
                                    break;
                                }
                            }
                            List<Float> focusPoint = playerInfo != null ? playerInfo.focusPoint : null;
                            Bitmap bitmapCreateBitmap = bitmapDecodeStream;
                            // Without a focus point the whole image is kept; otherwise it is cropped to a square around it.
                            if (focusPoint != null) {
                                // The point must hold x, y and a size fraction, each finite and
                                // within 0 to 1; NaN fails these comparisons and is rejected, as
                                // are infinite values.
                                if (focusPoint.size() != 3) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                for (Object point : focusPoint) {
                                    float floatValue = ((Number) point).floatValue();
                                    if (!(Math.abs(floatValue) <= Float.MAX_VALUE) || !(0.0f <= floatValue) || !(floatValue <= 1.0f)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                                // A zero size fraction would give an empty crop, so it is
                                // rejected.
                                if (((Number) focusPoint.get(2)).floatValue() <= 0.0f) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // The square side is the shorter edge times the fraction, at least
                                // 1 pixel.
                                int iMin = (int) (Math.min(bitmapDecodeStream.getWidth(), bitmapDecodeStream.getHeight()) * ((Number) focusPoint.get(2)).floatValue());
                                if (iMin < 1) {
                                    iMin = 1;
                                }
                                // The square is centred on the focus point and clamped inside the
                                // image. For 400 by 300 with point (0.9, 0.5, 0.5), the side is
                                // 150, left is 360 minus 75 clamped to 250, and top is 75, giving
                                // a 150 square at (250, 75).
                                int iClamp = MathUtils.clamp((int) ((((Number) focusPoint.get(0)).floatValue() * bitmapDecodeStream.getWidth()) - (iMin / 2.0f)), 0, bitmapDecodeStream.getWidth() - iMin);
                                int iClamp2 = MathUtils.clamp((int) ((((Number) focusPoint.get(1)).floatValue() * bitmapDecodeStream.getHeight()) - (iMin / 2.0f)), 0, bitmapDecodeStream.getHeight() - iMin);
                                bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeStream, iClamp, iClamp2, iMin, iMin);
                                bitmapCreateBitmap.getClass();
                            }
                            loaded = new ImageBitmap(bitmapCreateBitmap);
                            synchronized (bitmapCache) {
                                BitmapCache.bitmaps.put(str3, loaded);
                            }
                        } catch (Throwable th) {
                            // Every failure on the load path, including a failed requirement or an
                            // unreadable asset, becomes a null result rather than an exception.
                            loaded = null;
                        }
                        next = loaded;
                    }
                    return next;
                // Copies the image at the captured URI into a cache-directory temp file, decodes
                // it from there and returns the bitmap; the temp file is deleted on every path
                // once it exists.
                default:
                    ResultUtils.throwOnFailure(inputVar);
                    Context context2 = (Context) this.receiver;
                    Uri uri = Uri.parse((String) this.argument);
                    uri.getClass();
                    context2.getClass();
                    // Created before the try, so if creation fails there is no file to delete and
                    // the exception propagates.
                    File fileCreateTempFile = File.createTempFile("avatar-original-", ".image", context2.getCacheDir());
                    try {
                        InputStream inputStreamOpenInputStream = context2.getContentResolver().openInputStream(uri);
                        // getClass throws NullPointerException when the resolver returns no stream
                        // for the URI.
                        inputStreamOpenInputStream.getClass();
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(Objects.requireNonNull(fileCreateTempFile));
                            try {
                                // Copies in 32 KiB chunks and stops with a failed requirement once
                                // the running total passes 64 MiB, so the size is checked as the
                                // data arrives rather than after the copy.
                                byte[] bArr = new byte[32768];
                                long j3 = 0;
                                while (true) {
                                    int i = inputStreamOpenInputStream.read(bArr);
                                    if (i < 0) {
                                        break;
                                    }
                                    j3 += i;
                                    if (j3 > 67108864) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    fileOutputStream.write(bArr, 0, i);
                                }
                            } catch (Throwable th2) {
                                // On failure the stream is closed with the original throwable,
                                // which is then rethrown.
                                MatchOddsUtils.closeFinally(fileOutputStream, th2);
                                throw th2;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th2) {
                            MatchOddsUtils.closeFinally(inputStreamOpenInputStream, th2);
                            throw th2;
                        }
                        inputStreamOpenInputStream.close();
                        Bitmap bitmapDecodeBitmap;
                        // Below API 28 the image is decoded with BitmapFactory and oriented by
                        // hand; from 28 on ImageDecoder is used instead.
                        if (Build.VERSION.SDK_INT < 28) {
                            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                            boundsOptions.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(fileCreateTempFile.getPath(), boundsOptions);
                            int outWidth = boundsOptions.outWidth;
                            int outHeight = boundsOptions.outHeight;
                            // Rejects unreadable bounds and images above 200,000,000 pixels; the
                            // long multiply keeps a large width times height from overflowing int.
                            if (outWidth <= 0 || outHeight <= 0 || (long) outWidth * outHeight > 200000000L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int sampleSize;
                            // Doubles the sample size until the longest side divided by it is at
                            // most 2048. For 4032 by 3024, 4032 gives 2016 at sample 2, which is
                            // accepted.
                            for (sampleSize = 1; Math.max(boundsOptions.outWidth, boundsOptions.outHeight) / sampleSize > 2048; sampleSize *= 2) {
                            }
                            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                            decodeOptions.inSampleSize = sampleSize;
                            Bitmap decoded = BitmapFactory.decodeFile(fileCreateTempFile.getPath(), decodeOptions);
                            if (decoded == null) {
                                throw new IllegalStateException("INVALID_AVATAR");
                            }
                            int orientation;
                            try {
                                orientation = new ExifInterface(fileCreateTempFile.getPath()).getAttributeInt("Orientation", 1);
                            } catch (Throwable th2) {
                                orientation = 1;
                            }
                            // Applies the EXIF orientation to the decoded pixels.
                            Matrix matrix = new Matrix();
                            // Follows the standard EXIF orientation values: 2 and 4 mirror, 3
                            // turns 180 degrees, 6 and 8 turn 90 degrees one way or the other, and
                            // 5 and 7 turn and mirror; 1 and unknown values keep the identity
                            // matrix.
                            switch (orientation) {
                                case 2:
                                    matrix.setScale(-1.0f, 1.0f);
                                    break;
                                case 3:
                                    matrix.setRotate(180.0f);
                                    break;
                                case 4:
                                    matrix.setScale(1.0f, -1.0f);
                                    break;
                                case 5:
                                    matrix.setRotate(90.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    break;
                                case 6:
                                    matrix.setRotate(90.0f);
                                    break;
                                case 7:
                                    matrix.setRotate(-90.0f);
                                    matrix.postScale(-1.0f, 1.0f);
                                    break;
                                case 8:
                                    matrix.setRotate(-90.0f);
                                    break;
                                default:
                                    break;
                            }
                            bitmapDecodeBitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                            // An identity matrix may hand back the same bitmap, so the source is
                            // recycled only when a new one was made.
                            if (bitmapDecodeBitmap != decoded) {
                                decoded.recycle();
                            }
                            bitmapDecodeBitmap.getClass();
                        } else {
                            bitmapDecodeBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(fileCreateTempFile), new DecoderOptions());
                            bitmapDecodeBitmap.getClass();
                        }
                        return bitmapDecodeBitmap;
                    } finally {
                        // Runs after the bitmap is built or any step fails, so the copied file
                        // never outlives this call.
                        fileCreateTempFile.delete();
                    }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Leaves receiver null; create sets it afterwards for the tasks built with this constructor.
     */
    public MediaSuspendLambda(Object argument, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = argument;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The returned RuntimeException is never produced; the type lets callers write throw
        // rethrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
