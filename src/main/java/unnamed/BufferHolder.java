package unnamed;

/**
 * A holder with two roles. In the script runtime it is the scope a call runs in: rule evaluates the
 * call's arguments in it. In the datatransport graph (kind 20) it is the work initializer, which keeps
 * the providers of the executor, event store, work scheduler and guard it is given.
 */
public final class BufferHolder {
    public final int kind;
    public Object rule;
    public Object executor;
    public Object eventStore;
    public Object workScheduler;
    public Object guard;

    public BufferHolder(Object executor, Object eventStore, Object workScheduler, Object guard, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
