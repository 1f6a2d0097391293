package unnamed;

/** The holder of the future that TaskDispatcher's kind 8 completes with its callable's result (nothing constructs that kind). */
public final class AtomicCounter {
    public final ResultFuture future;

    public AtomicCounter(ResultFuture future) {
        this.future = future;
    }
}
