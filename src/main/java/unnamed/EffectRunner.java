package unnamed;

/** Shared helpers of the app's effects and dispatchers. */
public final class EffectRunner {
    private EffectRunner() {
    }

    /** kotlinx.coroutines' parallelism check for limitedParallelism: the level must be positive. */
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
