/*
 * Holds a current float and a closed float range in final fields, with value equality and a
 * constructor that rejects a NaN current; ZERO holds 0 within the range 0..0.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ProgressBarRangeInfo {
   public final float current;
   public final ClosedFloatingPointRange range;
   public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0F, RangesKt.rangeTo(0.0F, 0.0F));

   public ProgressBarRangeInfo(float current, ClosedFloatingPointRange range) {
      this.current = current;
      this.range = range;
      // If Errors.throwIllegalArgument returns, throw null still ends construction with an
      // exception, so no instance with a NaN current is returned.
      if (Float.isNaN(current)) {
         Errors.throwIllegalArgument("current must not be NaN");
         throw null;
      }
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo info = (ProgressBarRangeInfo)other;
            if (this.current != info.current || !this.range.equals(info.range)) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   public int hashCode() {
      int hash = (Float.hashCode(this.current) * 31 + this.range.hashCode()) * 31;
      return hash;
   }

   @Override
   public String toString() {
      return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
   }
}
