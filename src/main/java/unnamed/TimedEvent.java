/*
 * Immutable pair of an event and its timestamp in nanoseconds.
 */
package unnamed;

public final class TimedEvent {
   public final Event event;
   public final long timeNanos;

   public TimedEvent(long timeNanos, Event event) {
      this.timeNanos = timeNanos;
      this.event = event;
   }
}
