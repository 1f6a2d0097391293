/*
 * Wraps one immutable long as a PressInteraction value.
 */
package unnamed;

public final class TimestampValue implements PressInteraction {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }
}
