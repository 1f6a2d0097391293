package unnamed;

/** Told when TaskDispatcher's kind 17 has run its runnable, whether it threw or not (nothing constructs that kind). */
public interface Completion {
    void done();
}
