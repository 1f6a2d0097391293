/*
 * Packs many unrelated zero-argument callbacks into one class. The constructors store a kind and
 * two captured objects; invoke switches on kind, casts first and second to the types that branch
 * needs, and runs it. Most branches return Unit. Branch 0 returns true, branch 2 returns an
 * operation record or null after a failure call, and the default branch returns a packed position.
 * A kind that does not match its captured objects only shows up as a ClassCastException when
 * invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.Handler;
import android.view.textclassifier.TextClassification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import ru.renbemex.mobile.telemetry.TelemetryJob;

// Zero-argument function whose behaviour is chosen by kind.
public final class SwitchedLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * This overload takes the scope first but stores it in second, so branches 0, 3 and 12 find
     * their CoroutineScope in second whichever constructor built the object.
     */
    public SwitchedLambda(CoroutineScope coroutineScope, Object object, int branch) {
        this.kind = branch;
        this.second = coroutineScope;
        this.first = object;
    }

    public SwitchedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnchoredState state = ((Anim) this.first).dragState;
                // The sheet job is launched only when the anchors include PartiallyExpanded; the
                // branch returns true either way.
                if (((Boolean) state.getAnchors().hasAnchorFor(SheetPosition.PartiallyExpanded)).booleanValue()) {
                    CoroutineRunner.launch((CoroutineScope) this.second, null, new SheetJob((Anim) this.first, null, 7), 3);
                }
                return Boolean.TRUE;
            case 1:
                // Completes the completer only once the store's active counter reads zero; a
                // nonzero count leaves it pending.
                if (((AtomicInteger) ((ConnectionStore) this.first).activeCount).get() == 0) {
                    ((Completer) this.second).complete();
                }
                return Unit.INSTANCE;
            case 2:
                RemoteDataHandler repo = (RemoteDataHandler) this.first;
                ValidationRules cmd = (ValidationRules) this.second;
                String d = cmd.decision;
                // Reads the operation map and its timestamp as one snapshot, so the append below
                // passes back the same timestamp that was read.
                CachedSession cached = repo.readOperationLog();
                LinkedHashMap operations = (LinkedHashMap) cached.first;
                long ts = ((Number) cached.second).longValue();
                BetIntent op = (BetIntent) operations.get(cmd.operationId);
                // An unknown operation id calls Errors.fail with OPERATION_NOT_FOUND and yields
                // null.
                if (op == null) {
                    Errors.fail("OPERATION_NOT_FOUND");
                    return null;
                }
                cmd.validate(op.id);
                // On the first decision, builds an Accepted or Rejected copy carrying decision d
                // and appends it. A repeat with the same decision returns the stored operation
                // unchanged. A different decision fails with DECISION_CHANGED.
                if (!op.isDecided()) {
                    OperationState nextState = cmd.accepted ? OperationState.Accepted : OperationState.Rejected;
                    BetIntent next = BetIntent.copyWith(op, nextState, d, 1);
                    repo.appendOperation(next, ts);
                    return next;
                }
                if (!ObjectUtils.areEqual(op.decision, d)) {
                    Errors.fail("DECISION_CHANGED");
                    return null;
                }
                return op;
            case 3:
                CoroutineRunner.launch((CoroutineScope) this.second, null, new PollLoop((ConnectionStore) this.first, null, 4), 3);
                return Unit.INSTANCE;
            // Clears the holder before running the callback, so the callback already sees value as
            // null.
            case 4:
                ((ActionHolder) this.first).value = null;
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 5:
                Object[] arr = ((ScatterSet2) this.first).elements;
                long[] ctrl = ((ScatterSet2) this.first).metadata;
                Function1 visit = (Function1) this.second;
                // limit is the index of the last metadata word scanned. The final word is never
                // scanned, and with fewer than two words nothing is visited.
                int limit = ctrl.length - 2;
                if (limit >= 0) {
                    for (int i = 0; i < ctrl.length - 1; i++) {
                        long w = ctrl[i];
                        // A word whose masked value equals the mask is skipped whole; any other
                        // word is walked one byte at a time from its low byte.
                        if (((~(w << 7)) & w & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 for every word except the last one scanned, which gets 7.
                            // For example, metadata of length 3 gives limit 1, so word 0 covers
                            // slots 0–7, word 1 covers slots 8–14, and then the loop breaks.
                            int groupLimit = 8 - (((i - limit) ^ (-1)) >>> 31);
                            for (int j = 0; j < groupLimit; j++) {
                                // A byte below 128 marks a slot to visit; its element index is
                                // word × 8 + byte position, and shifting w right by 8 brings the
                                // next byte down.
                                if (((255 & w) < 128)) {
                                    int idx = (i << 3) + j;
                                    visit.invoke(arr[idx]);
                                }
                                w >>= 8;
                            }
                            if (groupLimit != 8) {
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ClientState s = (ClientState) this.first;
                Function1 m = (Function1) this.second;
                Challenge cur = s.challenge;
                // The callback runs only while a challenge is present; with none, nothing happens.
                if (cur != null) {
                    m.invoke(cur);
                }
                return Unit.INSTANCE;
            case 7:
                DeepLinkViewModel vm = (DeepLinkViewModel) this.first;
                MutableState hint = (MutableState) this.second;
                hint.setValue(null);
                vm.clearChallenge();
                return Unit.INSTANCE;
            case 8:
                FilterPeriod f = (FilterPeriod) this.first;
                MutableState filter = (MutableState) this.second;
                // Stores the period's enum name in the filter state, then records a history_filter
                // event with scope history for FilterPeriod.History and today for any other
                // period.
                filter.setValue(f.name());
                TelemetryManager tm = TelemetryManager.INSTANCE;
                Map singletonAttrs = Collections.singletonMap("scope", f == FilterPeriod.History ? "history" : "today");
                TelemetryManager.recordEventWithDefaults("history_filter", singletonAttrs, null, null, null);
                return Unit.INSTANCE;
            case 9:
                Transition tr = (Transition) this.second;
                Object k = this.first;
                // Does nothing when first equals the transition's key. Otherwise it applies an
                // Action over every item, then invalidates the scope through its owner if both are
                // non-null.
                if (!ObjectUtils.areEqual(k, tr.key)) {
                    CollectionUtils.forEach(tr.items, new Action(3, k));
                    RecomposeScope sc = tr.scope;
                    if (sc != null) {
                        Composition consumer = sc.owner;
                        if (consumer != null) {
                            consumer.invalidate(sc, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 10:
                TelemetryJob job = (TelemetryJob) this.first;
                JobParameters p = (JobParameters) this.second;
                int i2 = TelemetryJob.JOB_ID;
                // Moves the work onto the job's main looper by posting a TaskDispatcher that
                // carries the job and its parameters.
                new Handler(job.getMainLooper()).post(new TaskDispatcher(16, job, p));
                return Unit.INSTANCE;
            case 11:
                Context ctx = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                String text = classification.getText();
                // The request code is the classified text's hashCode, or 0 when getText returns
                // null.
                StateFactory.sendPendingIntent(PendingIntent.getActivity(ctx, text != null ? text.hashCode() : 0,
                        classification.getIntent(), 201326592));
                return Unit.INSTANCE;
            case 12:
                CoroutineRunner.launch((CoroutineScope) this.second, null, new ScopedTask((Function1) this.first, null, 21), 1);
                return Unit.INSTANCE;
            default:
                // Computes a packed (x, y) point for the dragged selection handle. x is the drag x
                // clamped to the horizontal extent of the handle's line, and y is that line's
                // vertical midpoint. Any missing drag position, text, handle, state or layout
                // leaves center at its initial value.
                TextFieldSelection manager = (TextFieldSelection) this.first;
                long areaSize = ((PackedSize) ((MutableState) this.second).getValue()).packed;
                LongValue dragPosition = manager.getDragPosition();
                // packed "unspecified" position
                long center = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.value;
                    StyledText shown = manager.getDisplayedText();
                    if (shown != null && shown.text.length() != 0) {
                        HandleKind handle = (HandleKind) manager.draggingHandle.getValue();
                        int branch;
                        if (handle == null) {
                            branch = -1;
                        } else {
                            // A null handle maps to -1 and skips straight to returning the initial
                            // center.
                            branch = HandleKindSwitchMap.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                        }
                        if (branch != -1) {
                            long rawOffset;
                            // Switch-map values 1 and 2 read the high 32 bits of the packed
                            // selection and 3 reads the low 32 bits; any other value calls
                            // Preconditions.fail and returns null.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    Preconditions.fail();
                                    return null;
                                }
                                long selection = manager.getTextValue().selection;
                                int stability = TextRange.$stable;
                                rawOffset = selection & 0xffffffffL;
                            } else {
                                long selection = manager.getTextValue().selection;
                                int stability = TextRange.$stable;
                                rawOffset = selection >> 32;
                            }
                            int offset = (int) rawOffset;
                            TextFieldState fieldState = manager.textState;
                            if (fieldState != null) {
                                LayoutResultHolder layout = fieldState.getLayoutResult();
                                if (layout != null) {
                                    TextFieldState currentState = manager.textState;
                                    if (currentState != null) {
                                        StyledText fieldText = (StyledText) currentState.textDelegate.text;
                                        if (fieldText != null) {
                                            // Maps the raw offset through offsetMapping and clamps
                                            // it to 0..length of the field text, so the line
                                            // lookup below stays in range.
                                            int transformed = MathUtils.clamp(manager.offsetMapping.toTransformed(offset), 0,
                                                    fieldText.text.length());
                                            // The drag position's x in layout space is the float
                                            // stored in the high 32 bits of the packed result.
                                            float dragX = Float.intBitsToFloat((int) (layout.toLayoutPosition(position) >> 32));
                                            TextLayout result = layout.value;
                                            MultiParagraph2 paragraph = result.paragraphs;
                                            int line = paragraph.lineForOffset(transformed);
                                            float lineStart = result.lineLeft(line);
                                            float lineEnd = result.lineRight(line);
                                            // min and max let the clamp work whichever of lineLeft
                                            // and lineRight is larger.
                                            float x = MathUtils.clamp(dragX, Math.min(lineStart, lineEnd),
                                                    Math.max(lineStart, lineEnd));
                                            // Sets the center when areaSize is packed zero, or
                                            // when the drag is at most half the int in areaSize's
                                            // high 32 bits away from the clamped x. With 100
                                            // there, up to 50 px of overshoot is allowed, while 60
                                            // px keeps the initial center.
                                            if (PackedSize.packedEquals(areaSize, 0L)
                                                    || !(Math.abs(dragX - x) > (int) (areaSize >> 32) / 2)) {
                                                float top = paragraph.lineTop(line);
                                                float centerY = (paragraph.lineBottom(line) - top) / 2.0F + top;
                                                // Packs x into the high 32 bits and centerY into the
                                                // low 32 bits from their raw float bits; masking the
                                                // low half stops a negative int from overwriting the
                                                // high half.
                                                center = (long) Float.floatToRawIntBits(x) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new LongValue(center);
        }
    }
}
