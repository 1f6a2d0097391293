// Stand-in for the Play services measurement worker's scheduler as its tasks read it: the counter
// that numbers every task it makes (from Long.MIN_VALUE), and the host whose diagnostics they log to.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class PrioritizedExecutor {
    public static final AtomicLong sequenceCounter = new AtomicLong(Long.MIN_VALUE);
    public final Object host;

    public PrioritizedExecutor(Object host) {
        this.host = host;
    }
}
