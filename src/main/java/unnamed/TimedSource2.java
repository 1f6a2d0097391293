/*
 * Time-based source interface; hasReached is true once the given time is at or past getDeadline.
 */
package unnamed;

public interface TimedSource2 {
    boolean isEmpty();

    Object peekAt(long time);

    default boolean hasReached(long time) {
        return time >= getDeadline();
    }

    long getDeadline();

    TimerState getTimer();

    Object getCurrent();

    Entry getSlot(long time);
}
