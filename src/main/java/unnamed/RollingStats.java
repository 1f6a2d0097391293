/*
 * Holds timestamp, min, max and count fields, plus a quarter-weighted blend of two longs.
 */
package unnamed;

public final class RollingStats {
    public long firstTimestamp;
    public long lastTimestamp;
    public long minValue;
    public long maxValue;
    public int sampleCount;

    public static long weightedMix(long j, long j2) {
        if (j2 == 0) {
            return j;
        }
        // For example, j = 100 and j2 = 200 give 25 + 150 = 175.
        long j3 = j2 / 4;
        return (j / 4) + (j3 * 3);
    }
}
