package unnamed;

import android.os.StrictMode;

/**
 * Stand-in for Firebase common's CustomThreadFactory (outside code): the priority and strict-mode
 * policy that its threads' work runs under (TaskDispatcher kind 7).
 */
public final class PriorityThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
