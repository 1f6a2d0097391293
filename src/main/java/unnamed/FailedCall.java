/*
 * Call that stands for an attempt that has already failed. It holds a ConnectResult with a null
 * first part and the given Throwable, and returns that result from both getOutcome and getFailure.
 * copy, cancel and getStats throw IllegalStateException.
 */
package unnamed;

public final class FailedCall implements CancellableCall {
    public final ConnectPlanner.ConnectResult state;

    public FailedCall(Throwable t) {
        this.state = new ConnectPlanner.ConnectResult(null, t);
    }

    @Override
    public final CancellableCall copy() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectPlanner.ConnectResult getOutcome() {
        return this.state;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final PooledConnection getStats() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isDone() {
        // Reports not done even though its outcome is fixed at construction.
        return false;
    }

    @Override
    public final ConnectPlanner.ConnectResult getFailure() {
        return this.state;
    }
}
