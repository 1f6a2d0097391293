/*
 * A base LayoutPolicy whose four intrinsic measurement queries (minimum and maximum width and
 * height) each throw IllegalStateException carrying the message given to the constructor. Any
 * layout that uses a subclass therefore fails as soon as one of its intrinsic sizes is requested.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements LayoutPolicy {
   /**
    * Becomes the exception text for every intrinsic query.
    */
   public final String message;

   public UnsupportedMeasurePolicy(String message) {
      this.message = message;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }
}
