package unnamed;

import java.util.Comparator;

/**
 * Last key of the match list orders: after delegate, mode 5 orders Ranked matches by id and
 * mode 6 scheduled entries by their source id, so equal times keep a stable order.
 */
public final class ComparatorLambda implements Comparator {
    public final int mode;
    public final Comparator delegate;

    public ComparatorLambda(int mode, Comparator delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.delegate.compare(a, b);
        if (result != 0) {
            return result;
        }
        if (this.mode == 5) {
            return ((Ranked) a).id.compareTo(((Ranked) b).id);
        }
        return ((ScheduledMatch) a).sourceId.compareTo(((ScheduledMatch) b).sourceId);
    }
}
