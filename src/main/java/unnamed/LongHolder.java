package unnamed;

/**
 * A mutable long: the root screen remembers its start time on the monotonic clock in one, and
 * DelayUtils lets a task fill one in across a suspension.
 */
public final class LongHolder {
    public long value;

    public LongHolder() {
    }

    public LongHolder(long value) {
        this.value = value;
    }

    public final long getLong() {
        return this.value;
    }
}
