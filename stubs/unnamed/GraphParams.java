// Stand-in for datatransport's Uploader as the Dagger graph builds it: the providers it is given,
// kept in order (context, backend registry, event store, work scheduler, executor, guard, clock).
package unnamed;

public final class GraphParams {
    public final Object context;
    public final Object backendRegistry;
    public final Object eventStore;
    public final Object workScheduler;
    public final Object executor;
    public final Object guard;
    public final Object clock;

    public GraphParams(Object context, Object backendRegistry, Object eventStore, Object workScheduler, Object executor,
            Object guard, Object clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }
}
