package unnamed;

import java.util.WeakHashMap;

public final class ThreadRegistry {
    /** Each live thread's status, dropped with the thread. */
    public static final WeakHashMap STATUSES = new WeakHashMap();
}
