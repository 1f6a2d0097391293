/*
 * Thirty unrelated one-argument callbacks share one Function1 class, and the kind fixed at
 * construction picks the branch. Each branch casts the captured payload and the argument to its
 * own types. The branches cover drag scrolling of a selection, pager and buffer scrolling,
 * accessibility properties, dialog and job lifetimes, Recomposer shutdown, chat draft edits and
 * client state copies. The caller must pass the argument type that the chosen kind expects.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Dialog;
import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class DispatchFunction implements Function1 {

    /**
     * Picks the branch in invoke; any value outside 0–28 falls to the default branch, which
     * expects an AuthRepository payload.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a mismatched kind/payload pairing fails with
     * ClassCastException only when invoked.
     */
    public final Object payload;

    public DispatchFunction(int i, Object target) {
        this.kind = i;
        this.payload = target;
    }

    public DispatchFunction(int i, Object target, Object extra) {
        this.kind = i;
        this.payload = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Selection selection;
        int i = this.kind;
        boolean z = true;
        Object target = this.payload;
        // Stays 0 unless case 1 accepts the drag; case 9 also uses it as the page count when the
        // page size is 0.
        float f = 0.0f;
        selection = null;
        switch (i) {
            // Only checks that the argument is a non-null Integer, then returns the payload
            // unchanged.
            case 0:
                ((Integer) obj).getClass();
                return target;
            case 1:
                // Drag handler: the delta is negated and gated by whether scrolling is possible
                // that way, then accumulated in pendingScroll. Whole pixels move the selection,
                // and the consumed amount is returned in the caller's sign.
                LazyListState challengeConfig = (LazyListState) target;
                float floatValue = -((Float) obj);
                // A backward drag needs canScrollBackward and a forward one canScrollForward;
                // otherwise nothing is consumed and the result is -0.0f.
                if ((!(floatValue < 0.0f) || challengeConfig.canScrollBackward()) && (!(floatValue > 0.0f) || challengeConfig.canScrollForward())) {
                    // pendingScroll must be within half a pixel on entry; a larger leftover from
                    // an earlier drag trips Checks.fail.
                    if (!(Math.abs(challengeConfig.pendingScroll) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll");
                    }
                    challengeConfig.inDrag = true;
                    challengeConfig.pendingScroll += floatValue;
                    // Example: pending 0 and an argument of -1.7 give floatValue 1.7 and pending
                    // 1.7, which rounds to a 2-pixel shift of the selection.
                    if (Math.abs(challengeConfig.pendingScroll) > 0.5f) {
                        float f2 = challengeConfig.pendingScroll;
                        int round = Math.round(f2);
                        // The shift direction is flipped unless reverseDirection is set; a null
                        // result means the selection cannot move that far.
                        Selection shifted = ((Selection) challengeConfig.layoutInfo.getValue()).offsetBy(round, !challengeConfig.reverseDirection);
                        if (shifted != null) {
                            // With a paired selection, both must shift; if the pair cannot move,
                            // neither is applied and the remeasure path below runs instead.
                            Selection paired = challengeConfig.pairedSelection;
                            if (paired != null) {
                                Selection pairedShifted = paired.offsetBy(round, true);
                                if (pairedShifted != null) {
                                    challengeConfig.pairedSelection = pairedShifted;
                                    selection = shifted;
                                }
                            } else {
                                selection = shifted;
                            }
                        }
                        // notifyScrolled gets the amount actually absorbed: the pending total
                        // before applying minus what remains afterwards.
                        if (selection != null) {
                            challengeConfig.applySelection(selection, challengeConfig.reverseDirection, true);
                            challengeConfig.changeSignal.setValue(Unit.INSTANCE);
                            challengeConfig.notifyScrolled(f2 - challengeConfig.pendingScroll, selection);
                        } else {
                            // When no shift is possible, a remeasure is requested if a handle
                            // exists, and the current selection is reported instead.
                            RemeasureHandle remeasureHandle = challengeConfig.remeasureHandle;
                            if (remeasureHandle != null) {
                                remeasureHandle.requestRemeasure();
                            }
                            challengeConfig.notifyScrolled(f2 - challengeConfig.pendingScroll, challengeConfig.currentSelection());
                        }
                    }
                    // Any remainder still above half a pixel is removed from the consumed amount
                    // and cleared, so it does not carry into the next call.
                    if (!(Math.abs(challengeConfig.pendingScroll) <= 0.5f)) {
                        floatValue -= challengeConfig.pendingScroll;
                        challengeConfig.pendingScroll = 0.0f;
                    }
                    f = floatValue;
                }
                return Float.valueOf(-f);
            case 2:
                // A null predicate accepts everything and returns true.
                Function1 predicate = (Function1) target;
                if (predicate != null) {
                    return predicate.invoke(obj);
                }
                return z;
            case 3:
                // The pair's second element, a String, becomes the accessibility content
                // description.
                Pair cachedSession = (Pair) target;
                SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) obj;
                event.getClass();
                SemanticsKt.setContentDescription(event, (String) cachedSession.getSecond());
                return Unit.INSTANCE;
            case 4:
                return ((Function1) target).invoke((Integer) obj);
            case 5:
                // Shows the dialog when the effect starts and returns an ActionBinding wrapping it
                // as the effect's disposal result.
                Dialog dialog = (Dialog) target;
                DisposableEffectScope context2 = (DisposableEffectScope) obj;
                dialog.show();
                return new ActionBinding(10, dialog, null);
            case 6:
                // The completion cause is ignored, and the job is cancelled without one.
                Job scheduleJob = (Job) target;
                Throwable cause = (Throwable) obj;
                scheduleJob.cancel(null);
                return Unit.INSTANCE;
            // Stores the high 32 bits of the packed pair; for example, packed (5L << 32) | 7 sets
            // 5.
            case 7:
                ((IntState) target).setIntValue((int) (((PackedIntPair) obj).packedValue >> 32));
                return Unit.INSTANCE;
            // Forwards the argument to the payload function and reports it handled with TRUE.
            case 8:
                ((Function1) target).invoke((Payload) obj);
                return Boolean.TRUE;
            case 9:
                PagerHolder pagerHolder = (PagerHolder) target;
                float floatValue2 = (Float) obj;
                PagerState pagerState = pagerHolder.state;
                // Converts a pixel delta into whole pages. With a page size of 300 and a delta of
                // 400, the ratio is 1.33, which rounds to 1; that is added to the current page and
                // coerced into range. A page size of 0 moves by 0.
                int k = MathExt.roundToInt(pagerState.pageSize() != 0 ? floatValue2 / pagerState.pageSize() : f);
                pagerState.scrollToPage(pagerState.coercePage(pagerState.getCurrentPage() + k));
                return Unit.INSTANCE;
            case 10:
                EntryTable entryTable = (EntryTable) target;
                int intValue = (Integer) obj;
                // An index outside the names array throws ArrayIndexOutOfBoundsException.
                return entryTable.names[intValue] + ": " + entryTable.entryAt(intValue).describe();
            case 11:
                ProgressSource progressSource = (ProgressSource) target;
                SemanticsPropertyReceiver event2 = (SemanticsPropertyReceiver) obj;
                // A 0..1 range info is set only once progress is above zero; at zero the node gets
                // no progress range.
                if (progressSource.progress() > 0.0f) {
                    ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(progressSource.progress(), RangesKt.rangeTo(0.0f, 1.0f));
                    PropertyRef[] properties = Resources2.properties;
                    EntryKey key = EntryKeys.RANGE_INFO;
                    PropertyRef property = Resources2.properties[1];
                    key.getClass();
                    event2.set(key, rangeInfo);
                }
                return Unit.INSTANCE;
            case 12:
                Context context = (Context) target;
                boolean booleanValue = (Boolean) obj;
                TelemetryManager analytics = TelemetryManager.INSTANCE;
                // Records the permission result as allowed or denied, then refreshes push setup
                // with the payload context whichever way the user chose.
                TelemetryManager.recordEventWithDefaults("notification_permission", Collections.singletonMap("permission", booleanValue ? "allowed" : "denied"), null, null, null);
                PushManager.INSTANCE.refresh(context);
                return Unit.INSTANCE;
            case 13:
                ((Function1) target).invoke(obj);
                return Unit.INSTANCE;
            case 14:
                Recomposer recomposer = (Recomposer) target;
                Throwable th = (Throwable) obj;
                // The cancellation keeps the completion cause as its cause, so the original
                // failure stays attached.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // The job check and the state write happen together under stateLock.
                synchronized (recomposer.stateLock) {
                    Job completableJobImpl = recomposer.runnerJob;
                    // With a runner job, the state goes to ShuttingDown, the job is cancelled, and
                    // a completion handler is attached. With none, the close cause is recorded and
                    // the state goes straight to ShutDown.
                    if (completableJobImpl != null) {
                        MutableStateFlow stateFlow = recomposer.state;
                        ShutdownState shutdownState = ShutdownState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.setValue(shutdownState);
                        completableJobImpl.cancel(cancellationException);
                        recomposer.workContinuation = null;
                        completableJobImpl.invokeOnCompletion(new BranchedTask(5, recomposer, th));
                    } else {
                        recomposer.closeCause = cancellationException;
                        MutableStateFlow stateFlow2 = recomposer.state;
                        ShutdownState shutdownState2 = ShutdownState.ShutDown;
                        stateFlow2.getClass();
                        stateFlow2.setValue(shutdownState2);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                ((Function1) target).invoke(obj);
                return Unit.INSTANCE;
            case 16:
                TransactionHolder transactionHolder = (TransactionHolder) target;
                TransactionHelper helper = (TransactionHelper) obj;
                // Null-checks the helper before storing it on the holder.
                helper.getClass();
                transactionHolder.helper = helper;
                return Unit.INSTANCE;
            case 17:
                // The connection is only null-checked; the listener is told unconditionally.
                ConnectionListener connectionListener = (ConnectionListener) target;
                ((DatabaseConnection) obj).getClass();
                connectionListener.onConnected();
                return Unit.INSTANCE;
            case 18:
                // A missing filter accepts every value.
                ValuePredicate filter = ((Cache) target).filter;
                if (filter != null) {
                    return filter.test(obj);
                }
                return z;
            case 19:
                FlowBuffer flowBuffer = (FlowBuffer) target;
                float floatValue3 = (Float) obj;
                IntState position = flowBuffer.frames;
                // Adds the delta and the carried fraction to the integer position and clamps the
                // sum to [0, capacity]. The rounded part is applied, and the remainder is kept in
                // pendingDelta.
                float unclamped = position.getIntValue() + floatValue3 + flowBuffer.pendingDelta;
                float clamped = MathUtils.clamp(unclamped, 0.0f, flowBuffer.capacity.getIntValue());
                boolean z2 = unclamped == clamped;
                float consumed = clamped - position.getIntValue();
                int round2 = Math.round(consumed);
                position.setIntValue(position.getIntValue() + round2);
                flowBuffer.pendingDelta = consumed - ((float) round2);
                // Example: position 3, capacity 5 and delta 4.3 give 7.3, clamped to 5, so 2 is
                // consumed and returned. Unclamped case: position 3, delta 0.6 and pending 0.2
                // give 0.8, which rounds to 1, leaving pending -0.2 and returning 0.6.
                if (!z2) {
                    floatValue3 = consumed;
                }
                return Float.valueOf(floatValue3);
            case 20:
                Owner owner = (Owner) target;
                // Maps the argument through the owner's transform using its origin and scale.
                return new LongValue(owner.transform(owner.origin, ((LongValue) obj).value, owner.scale));
            case 21:
                SelectionManager2 node = (SelectionManager2) target;
                PointerChange2 tick = (PointerChange2) obj;
                long j = tick.position;
                TextFieldSelection textFieldState = (TextFieldSelection) node.state;
                z = false;
                // The pointer moves the selection only when the field is focused, the text is
                // non-empty and a layout exists. Only then is the change consumed.
                if (textFieldState.hasFocus() && textFieldState.getTextValue().content.text.length() != 0) {
                    TextFieldState track = textFieldState.textState;
                    if (track != null && track.getLayoutResult() != null) {
                        node.updateSelection(textFieldState.getTextValue(), j, false, SelectionAdjustment.NONE);
                        z = true;
                    }
                }
                if (z) {
                    tick.consume();
                }
                return Unit.INSTANCE;
            case 22:
                Resources2.applyValue((SemanticsPropertyReceiver) obj, ((SemanticValue) target).value);
                return Unit.INSTANCE;
            // Appends the provider's Float to the list argument and reports true.
            case 23:
                ((List) obj).add((Float) ((Function0) target).invoke());
                return true;
            case 24:
                Function0 valueProvider = (Function0) target;
                // The argument is only null-checked; the result comes from the provider alone.
                obj.getClass();
                return valueProvider.invoke();
            case 25:
                ChatStore chatStore = (ChatStore) target;
                String str = (String) obj;
                str.getClass();
                // A null store, or a draft over 2000 code points (surrogate pairs count once), is
                // ignored.
                if ((chatStore == null) || str.codePointCount(0, str.length()) > 2000) {
                    return Unit.INSTANCE;
                }
                MutableStateFlow mutableStateFlow = chatStore.getStateFlow();
                // Compare-and-set loop: if another writer changed the state between the read and
                // the set, it re-reads and retries.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ChatState chatUiState = (ChatState) value;
                    ChatState chatUiState2 = chatUiState;
                    // The draft is replaced only while no send is pending; otherwise the same state
                    // is written back.
                    ChatState updated = chatUiState2.pending == null ? chatUiState2.copy(chatUiState2.messages, str, chatUiState2.pending, chatUiState2.cursor, chatUiState2.older, chatUiState2.unread, chatUiState2.error, chatUiState2.loading, chatUiState2.flashErrorCode, chatUiState2.conversationKey, chatUiState2.fullscreen) : chatUiState;
                    if (mutableStateFlow.compareAndSet(value, updated)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 26:
                ContestInfo contestInfo = (ContestInfo) target;
                SemanticsPropertyReceiver event3 = (SemanticsPropertyReceiver) obj;
                event3.getClass();
                // The status text depends only on whether liveFeed is set.
                SemanticsKt.setContentDescription(event3, contestInfo.liveFeed != null ? "Режим: Live" : "Режим: Live, появится скоро");
                return Unit.INSTANCE;
            case 27:
                ScheduleSpec placement = (ScheduleSpec) obj;
                placement.getClass();
                PositionTracker tracker = (PositionTracker) target;
                // With no tracker nothing is emitted; otherwise the offset of the placement's
                // bounding box, relative to its root, is sent to the sink.
                if (tracker != null) {
                    PositionSink sink = tracker.sink;
                    long b = ClipDataFactory.findRoot(placement).localBoundingBoxOf(placement, true).offset();
                    sink.emit(new LongValue(b));
                }
                return Unit.INSTANCE;
            case 28:
                ClientState clientState = (ClientState) obj;
                clientState.getClass();
                String id = ((ContestEntry) target).key();
                // Mask -65 clears only bit 6, matching the seventh argument, so only the join
                // PendingAction built from this entry's key replaces a field.
                return ClientState.copy$default(clientState, null, null, false, null, null, null, new PendingAction(id, "join", "CONFIRMATION_REQUIRED"), null, false, 0, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, -65);
            default:
                // Computes a flag that is false unless the matches context is cached. On the
                // matches or live screen, the schedule context must also be cached.
                AuthRepository authRepository = (AuthRepository) target;
                ClientState clientState2 = (ClientState) obj;
                clientState2.getClass();
                EligibilityChecker cache = authRepository.getEligibility();
                String matchesKey = authRepository.buildContextJson("matches");
                boolean hasMatches;
                // Each cache is read while holding that cache's own monitor.
                synchronized (cache) {
                    hasMatches = ((LinkedHashMap) cache.getCache()).containsKey(matchesKey);
                }
                if (!hasMatches) {
                    z = hasMatches;
                } else if (ListUtils.listOf(new String[]{"matches", "live"}).contains(authRepository.getScreen())) {
                    EligibilityChecker scheduleCache = authRepository.getEligibility();
                    String scheduleKey = authRepository.buildContextJson("schedule");
                    synchronized (scheduleCache) {
                        if (!((LinkedHashMap) scheduleCache.getCache()).containsKey(scheduleKey)) {
                            z = false;
                        }
                    }
                }
                // Mask -1073741825 clears only bit 30, matching the 31st argument, so only the
                // flag z replaces a field.
                return ClientState.copy$default(clientState2, null, null, false, null, null, null, null, null, false, 0, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, z, false, -1073741825);
        }
    }
}
