package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What every MessageSink shares: the generation of the newest sink and the lock that its writes of
 * live-view/last.json take, so a sink created later makes the writes of the older ones drop.
 */
public final class LiveViewWrites {
    public static final Object lock = new Object();
    public static final AtomicLong currentGeneration = new AtomicLong();

    private LiveViewWrites() {
    }
}
