// Stand-in for kotlinx.coroutines' BufferedChannel constants: the cells per segment (32) and the marker states
// a cell goes through (Sentinels told apart by kind, named by their value).
package unnamed;

public final class StateSync {
    public static final int SEGMENT_SIZE = 32;
    public static final Sentinel BUFFERED = new Sentinel(0, "BUFFERED");
    public static final Sentinel RESUMING_BY_RECEIVER = new Sentinel(1, "S_RESUMING_BY_RCV");
    public static final Sentinel RESUMING_BY_BUFFER = new Sentinel(2, "RESUMING_BY_EB");
    public static final Sentinel DONE_RECEIVE = new Sentinel(3, "DONE_RCV");
    public static final Sentinel INTERRUPTED_SEND = new Sentinel(4, "INTERRUPTED_SEND");
    public static final Sentinel INTERRUPTED_RECEIVE = new Sentinel(5, "INTERRUPTED_RCV");
    public static final Sentinel CLOSED = new Sentinel(6, "CHANNEL_CLOSED");

    private StateSync() {
    }
}
