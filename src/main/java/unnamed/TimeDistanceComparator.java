package unnamed;

import java.util.Comparator;

/**
 * Second key of the match list orders: after first (a TimeDistance), the nearer start to now
 * comes first. Mode 0 reads Ranked matches, mode 1 scheduled entries.
 */
public final class TimeDistanceComparator implements Comparator {
    public final TimeDistance first;
    public final long now;
    public final int mode;

    public TimeDistanceComparator(TimeDistance first, long now, int mode) {
        this.first = first;
        this.now = now;
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.first.compare(a, b);
        if (result != 0) {
            return result;
        }
        return Long.compare(Math.abs(this.first.startOf(a) - this.now), Math.abs(this.first.startOf(b) - this.now));
    }
}
