/*
 * Points at a counter in one of two owner types and moves it by one: kind 0 means target is a
 * Composer, any other kind a Tracker, and a target of the wrong type fails the cast.
 */
package unnamed;

public final class CounterRef {
   public final int kind;
   public final Object target;

   public CounterRef(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final void decrement() {
      int kind = this.kind;
      Object target = this.target;

      switch (kind) {
         case 0:
            ((Composer) target).count--;
            break;
         default:
            ((Tracker) target).count--;
      }

   }

   public final void increment() {
      int kind = this.kind;
      Object target = this.target;

      switch (kind) {
         case 0:
            ((Composer) target).count++;
            break;
         default:
            ((Tracker) target).count++;
      }

   }
}
