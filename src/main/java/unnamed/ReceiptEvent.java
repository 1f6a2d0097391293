package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The live-timing event of one match's receipt (ReceiptTrackingFunction queues it for every entry
 * a message changes): its category, when it came, the stream generation and sequence, the match
 * version and the one before, the trace id and timing, and the changed, current and previous
 * field values with the keys that were visible. Built when the queue is drained; key names as
 * FrameEventTask's frame event spells the same fields.
 */
public final class ReceiptEvent implements Function0 {
    public final String category;
    public final long receiveNanos;
    public final String generation;
    public final long sequence;
    public final long matchVersion;
    public final Long previousVersion;
    public final String id;
    public final long received;
    public final String traceId;
    public final JSONObject timing;
    public final Map changes;
    public final Map currentValues;
    public final Map previousValues;
    public final Set visibleKeys;

    public ReceiptEvent(String category, long receiveNanos, String generation, long sequence, long matchVersion, Long previousVersion, String id, long received, String traceId, JSONObject timing, Map changes, Map currentValues, Map previousValues, Set visibleKeys) {
        this.category = category;
        this.receiveNanos = receiveNanos;
        this.generation = generation;
        this.sequence = sequence;
        this.matchVersion = matchVersion;
        this.previousVersion = previousVersion;
        this.id = id;
        this.received = received;
        this.traceId = traceId;
        this.timing = timing;
        this.changes = changes;
        this.currentValues = currentValues;
        this.previousValues = previousValues;
        this.visibleKeys = visibleKeys;
    }

    @Override
    public Object invoke() {
        try {
            return LiveTimingLogger.newEvent(LiveTimingLogger.INSTANCE, "receipt").put("category", this.category)
                    .put("receive_ns", this.receiveNanos).put("generation", this.generation).put("sequence", this.sequence)
                    .put("match_version", this.matchVersion).put("previous_version", this.previousVersion).put("id", this.id)
                    .put("received", this.received).put("trace_id", this.traceId).put("timing", this.timing)
                    .put("changes", new JSONObject(this.changes)).put("values", new JSONObject(this.currentValues))
                    .put("previous_values", new JSONObject(this.previousValues)).put("visible_keys", new JSONArray(this.visibleKeys));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
