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
    /** Whether a pager fling moves toward later pages: the stand-in pager records no drag, so the velocity's sign decides. */
    public static final boolean flingsForward(PagerState pager, float velocity) {
        return velocity > 0.0F;
    }

    /** How far a pager was dragged off its current page, in pixels: 0, as the stand-in pager jumps to its pages. */
    public static final float pageOffset(PagerState pager) {
        return 0.0F;
    }
}
