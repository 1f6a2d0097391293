/*
 * Contract for a call that can be cancelled or copied and that reports outcome, failure and stats.
 */
package unnamed;

public interface CancellableCall {
    void cancel();

    CancellableCall copy();

    ConnectPlanner.ConnectResult getFailure();

    ConnectPlanner.ConnectResult getOutcome();

    PooledConnection getStats();

    boolean isDone();
}
