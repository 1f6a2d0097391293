package unnamed;

/**
 * A call that has already failed. Both outcome getters return the same failure, and retry, cancel
 * and stats throw IllegalStateException.
 */
public final class FailedCall implements CancellableCall {
    public final Outcome state;

    public FailedCall(Throwable t) {
        this.state = new Outcome(this, t, 2);
    }

    @Override
    public final CancellableCall copy() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final Outcome getOutcome() {
        return this.state;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final Stats getStats() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final Outcome getFailure() {
        return this.state;
    }
}
