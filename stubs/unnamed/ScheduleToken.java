// Stand-in for kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner: a waiter for the lock
// and the owner it locks for.
package unnamed;

public final class ScheduleToken {
    public final Object owner;

    public ScheduleToken(Object owner) {
        this.owner = owner;
    }
}
