// Stand-in for datatransport's SynchronizationGuard.CriticalSection: a body the event store runs under its guard.
package unnamed;

public interface QueryTask {
    Object execute();
}
