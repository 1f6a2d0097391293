/*
 * Immutable StateSample pairing a boolean flag with a long timestamp.
 */
package unnamed;

public final class TimestampedFlag extends StateSample {
    public final long timestamp;
    public final boolean flag;

    public TimestampedFlag(boolean flag, long timestamp) {
        this.timestamp = timestamp;
        this.flag = flag;
    }
}
