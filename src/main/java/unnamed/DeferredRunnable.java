/*
 * Captures one screen change so it can run later: run passes from, to, duration and animate to the
 * owner's onScreenChanged, with null as the last argument.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
   public final ScreenInfo from;
   public final ScreenInfo to;
   public final long durationMs;
   public final boolean animate;
   public final ScreenTracker owner;

   public DeferredRunnable(ScreenTracker owner, ScreenInfo from, ScreenInfo to, long durationMs, boolean animate) {
      this.from = from;
      this.to = to;
      this.durationMs = durationMs;
      this.animate = animate;
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.onScreenChanged(this.from, this.to, this.durationMs, this.animate, null);
   }
}
