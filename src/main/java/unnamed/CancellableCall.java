package unnamed;

public interface CancellableCall {
    void cancel();

    CancellableCall copy();

    Outcome getFailure();

    Outcome getOutcome();

    Stats getStats();

    boolean isDone();
}
