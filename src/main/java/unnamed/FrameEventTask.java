/*
 * Logs a "frame" timing event for one key of a received item when invoked. invoke marks the key as
 * framed in the shared Receipt, then builds a JSON event. The event mixes the receipt's category,
 * trace, sequence and receive time with this task's generation, id, match version and draw time,
 * and is emitted through LiveTimingLogger.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.SystemClock;

import java.util.Set;

import org.json.JSONObject;

public final class FrameEventTask implements Function0 {
    public final Receipt frameInfo;
    public final String frameKey;
    public final String generation;
    public final String frameId;
    public final long matchVersion;
    public final long drawNanos;

    public FrameEventTask(Receipt receipt, String frameKey, String generation, String frameId, long matchVersion, long drawNanos) {
        this.frameInfo = receipt;
        this.frameKey = frameKey;
        this.generation = generation;
        this.frameId = frameId;
        this.matchVersion = matchVersion;
        this.drawNanos = drawNanos;
    }

    @Override
    public final Object invoke() {
        try {
            Receipt frame = this.frameInfo;
            Set drawnKeys = frame.framed;
            // The framed set changes before the event is built, so the key counts as framed even
            // if building or emitting the event then throws.
            drawnKeys.add(this.frameKey);
            // frame_ns and elapsed_ns are read when invoke runs, not when the task was built;
            // visible_at_receive tells whether the key was among the receipt's visible keys.
            JSONObject event = LiveTimingLogger.newEvent(LiveTimingLogger.INSTANCE, "frame").put("category", frame.category).put("visible_at_receive", frame.visibleKeys.contains(this.frameKey)).put("trace_id", frame.trace).put("generation", this.generation).put("sequence", frame.sequence).put("id", this.frameId).put("match_version", this.matchVersion).put("key", this.frameKey).put("receive_ns", frame.received).put("draw_ns", this.drawNanos).put("frame_ns", System.nanoTime()).put("elapsed_ns", SystemClock.elapsedRealtimeNanos());
            LiveTimingLogger.emit(event);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // JSONObject.put declares the checked JSONException, which Function0.invoke cannot
            // declare, so rethrow passes it and any other throwable on unwrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
