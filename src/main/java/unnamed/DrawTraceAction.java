/*
 * Acts as a single-argument callback whose meaning depends on kind, reinterpreting six generic
 * slots by casting them. Kind 0 places each placeable inside a box layout. Any other kind is a
 * draw hook: it draws the content, updates DrawTracker, and, for a visible focused
 * hardware-accelerated view, matches the draw against a pending price trace in LiveTimingLogger. A
 * matching draw emits a "draw" event and queues a FrameEventTask, and a mismatch emits
 * "draw_rejected". Checked exceptions escape unwrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import android.os.Build;
import android.view.View;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class DrawTraceAction implements Function1 {
    /**
     * 0 selects placement; any other value selects draw tracing.
     */
    public final int kind;
    /**
     * The slot types must match the branch chosen by kind, or the casts throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Serializable fourth;
    public final Serializable fifth;
    public final Object sixth;

    public DrawTraceAction(Object first, Object second, Object third, Serializable fourth, Serializable fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 0: {
                    int i = 0;
                    PlaceableResult[] placeables = (PlaceableResult[]) this.first;
                    List measurables = (List) this.second;
                    LayoutDirectionSource measureScope = (MeasureContext) this.third;
                    Ref.IntRef spacing = (Ref.IntRef) this.fourth;
                    Ref.IntRef contentPadding = (Ref.IntRef) this.fifth;
                    MeasurePolicy placementParams = (MeasurePolicy) this.sixth;
                    StateMachine placementScope = (StateMachine) p0;
                    // Placeables and measurables are paired by index, so measurables needs at
                    // least as many elements as placeables.
                    for (PlaceableResult placeable : placeables) {
                        // The spacing and padding refs are read at invocation time, so values set
                        // on them after construction are used.
                        BoxKt.placeInBox(placementScope, placeable, (Measurable) measurables.get(i), measureScope.getLayoutDirection(), spacing.element, contentPadding.element, placementParams.alignment);
                        i++;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    View view = (View) this.first;
                    DrawBinding binding = (DrawBinding) this.second;
                    String key = (String) this.third;
                    String drawValue = (String) this.fourth;
                    AtomicReference reference = (AtomicReference) this.fifth;
                    AtomicBoolean drawn = (AtomicBoolean) this.sixth;
                    Draw draw = (Draw) p0;
                    // Content is drawn and tracked before any of the early returns below, so
                    // drawing never depends on the logging checks.
                    draw.drawContent();
                    DrawTracker.track(view, reference, binding, drawn, key);
                    AttachedViewState state = binding.viewState;
                    // Logging needs API 29 or later, hardware acceleration, the view that the
                    // binding tracks, a window visibility of 0 (View.VISIBLE) and window focus;
                    // otherwise nothing is logged.
                    if (Build.VERSION.SDK_INT >= 29 && view.isHardwareAccelerated() && view == state.view
                            && view.getWindowVisibility() == 0 && view.hasWindowFocus()) {
                        LiveTimingLogger logger = LiveTimingLogger.INSTANCE;
                        String generation = binding.generation;
                        String id = binding.id;
                        long drawVersion = binding.version;
                        // Nothing is logged unless the logger is active and a trace exists for
                        // this id.
                        if (LiveTimingLogger.isActive()) {
                            Receipt trace = (Receipt) LiveTimingLogger.priceCache.get(id);
                            if (trace != null) {
                                long expectedVersion = trace.version;
                                String traceId = trace.trace;
                                Map changes = trace.changes;
                                // Only keys present in the trace's changes are considered.
                                if (changes.containsKey(key)) {
                                    // For a key not marked visible, a PATCH trace stops here, and
                                    // any other trace requires the visibility entry "id|key" to be
                                    // TRUE. For example, id "a" and key "price:1" look up
                                    // "a|price:1".
                                    if (!trace.visibleKeys.contains(key)) {
                                        if (trace.category.equals("PATCH")) {
                                            return Unit.INSTANCE;
                                        }
                                        if (!ObjectUtils.areEqual(LiveTimingLogger.visibilityState.get(new StringBuilder(id).append("|").append(key).toString()),
                                                Boolean.TRUE)) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // A match needs the same generation, the same version and an
                                    // equal expected value; drawn values for keys starting with
                                    // "price:" are normalized before the comparison.
                                    if (trace.generation.equals(generation) && expectedVersion == drawVersion
                                            && ObjectUtils.areEqual(changes.get(key), Ints.startsWith(key, "price:", false) ? LiveTimingLogger.normalizeNumber(drawValue) : drawValue)) {
                                        // The scheduled set records each key once, so a trace
                                        // emits at most one draw event per key.
                                        if (!trace.scheduled.add(key)) {
                                            return Unit.INSTANCE;
                                        }
                                        long drawNs = System.nanoTime();
                                        JSONObject event = LiveTimingLogger.newEvent(logger, "draw").put("trace_id", traceId).put("id", id)
                                                .put("key", key).put("draw_ns", drawNs);
                                        LiveTimingLogger.emit(event);
                                        try {
                                            FrameEventTask task = new FrameEventTask(trace, key, generation, id, drawVersion, drawNs);
                                            ConcurrentLinkedQueue pendingFrames = state.pendingFrames;
                                            // A missing queue raises an exception inside the try,
                                            // so it is reported as frame_callback_failed rather
                                            // than escaping.
                                            if (pendingFrames == null) {
                                                throw new IllegalStateException("FRAME_PREDRAW_MISSING");
                                            }
                                            pendingFrames.add(task);
                                            return Unit.INSTANCE;
                                        } catch (Exception failure) {
                                            JSONObject failureEvent = LiveTimingLogger.newEvent(logger, "frame_callback_failed")
                                                    .put("trace_id", traceId).put("id", id).put("key", key);
                                            LiveTimingLogger.emit(failureEvent);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // The rejected set limits this to one draw_rejected event per
                                    // key per trace; value_matches compares the raw drawn value
                                    // without normalization.
                                    if (trace.rejected.add(key)) {
                                        JSONObject event = LiveTimingLogger.newEvent(logger, "draw_rejected").put("trace_id", traceId)
                                                .put("id", id).put("key", key).put("expected_version", expectedVersion)
                                                .put("draw_version", drawVersion).put("value_matches", ObjectUtils.areEqual(changes.get(key), drawValue));
                                        LiveTimingLogger.emit(event);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never completes normally and the
            // original throwable keeps its type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSON errors) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the throwable passes through unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
