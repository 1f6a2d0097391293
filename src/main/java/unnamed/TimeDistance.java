package unnamed;

import java.util.Comparator;

/**
 * First key of the match list orders: started events (start at or before now) before upcoming
 * ones. Mode 0 compares Ranked matches by startsAt, mode 1 scheduled entries by startTime.
 */
public final class TimeDistance implements Comparator {
    public final int mode;
    public final long now;

    public TimeDistance(int mode, long now) {
        this.mode = mode;
        this.now = now;
    }

    public final long startOf(Object item) {
        return this.mode == 0 ? ((Ranked) item).startsAt : ((ScheduledMatch) item).startTime;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Boolean.compare(startOf(first) > this.now, startOf(second) > this.now);
    }
}
