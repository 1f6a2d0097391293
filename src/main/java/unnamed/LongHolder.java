package unnamed;

/** A long remembered once by a composable: the root screen's start time on the monotonic clock. */
public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public final long getLong() {
        return this.value;
    }
}
