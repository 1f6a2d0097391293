/*
 * Lazy value computed once under a lock. The marker BetDecisionHelper.SIX means "not yet
 * computed": getValue runs the initializer the first time and caches its result. isInitialized
 * checks for the marker, and toString only reads the value after it has been computed.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
   /**
    * Volatile, so a value written inside the lock is seen by the unlocked read in getValue.
    */
   public volatile Object cachedValue;
   public final Object lock;
   public Function0 initializer;

   public SynchronizedLazy(Function0 initializer) {
      this.initializer = initializer;
      this.cachedValue = BetDecisionHelper.SIX;
      // The instance itself serves as the lock.
      this.lock = this;
   }

   @Override
   public final Object getValue() {
      Object value = this.cachedValue;
      BetDecisionHelper uninitialized = BetDecisionHelper.SIX;
      if (value != uninitialized) {
         return value;
      }
      Object result;
      // Double-checked: only the first caller inside the lock runs the initializer.
      synchronized (this.lock) {
         result = this.cachedValue;
         if (result == uninitialized) {
            Function0 initializer = this.initializer;
            result = initializer.invoke();
            this.cachedValue = result;
            // Once the value is cached the initializer is never needed again, because cachedValue
            // no longer equals the marker. If the initializer throws, the marker stays in place
            // and the next getValue call tries again.
            this.initializer = null;
         }
      }
      return result;
   }

   public final boolean isInitialized() {
      return this.cachedValue != BetDecisionHelper.SIX;
   }

   @Override
   public final String toString() {
      String text;
      if (this.isInitialized()) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
