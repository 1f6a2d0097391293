package unnamed;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * The live-timing event of one received quotes message (ReceiptTrackingFunction queues it before
 * the message is checked): when it came (nanoTime and the received time), its stream generation,
 * sequence and kind, whether the feed was connected and how many timings it carried. Built when
 * the queue is drained; key names as the other live-timing events spell them.
 */
public final class SnapshotReceivedEvent implements Function0 {
    public final long receiveNanos;
    public final String generation;
    public final long sequence;
    public final long received;
    public final String kind;
    public final boolean connected;
    public final int timingCount;

    public SnapshotReceivedEvent(long receiveNanos, String generation, long sequence, long received, String kind, boolean connected, int timingCount) {
        this.receiveNanos = receiveNanos;
        this.generation = generation;
        this.sequence = sequence;
        this.received = received;
        this.kind = kind;
        this.connected = connected;
        this.timingCount = timingCount;
    }

    @Override
    public Object invoke() {
        try {
            return LiveTimingLogger.newEvent(LiveTimingLogger.INSTANCE, "snapshot_received").put("receive_ns", this.receiveNanos)
                    .put("generation", this.generation).put("sequence", this.sequence).put("received", this.received)
                    .put("message_kind", this.kind).put("connected", this.connected).put("timings", this.timingCount);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
