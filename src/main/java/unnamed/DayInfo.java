package unnamed;

/**
 * A placement position: x in the high 32 bits, y in the low 32 bits.
 */
public final class DayInfo {
    public final long value;

    public DayInfo(long value) {
        this.value = value;
    }
}
