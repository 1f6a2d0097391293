// Stand-in for the back-event dispatcher (guess: androidx.navigationevent's) as a QueueEntry sees it:
// the entries it holds, in the order added, and the registry that keeps their state.
package unnamed;

import java.util.LinkedHashSet;

public final class ChannelPair {
    public final Object items = new LinkedHashSet<QueueEntry>();
    public final Object registry = new QueueRegistry();
}
