// Stand-in for datatransport's LogEventDropped: how many events were dropped and the reason's number.
package unnamed;

public final class DroppedEventInfo {
    public final long eventsDroppedCount;
    public final int reason;

    public DroppedEventInfo(long eventsDroppedCount, int reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
