/*
 * Enforces optional minimum width and height, given as density-independent floats, on a single
 * child. NaN means the minimum is unset. Intrinsic queries return the larger of the child's value
 * and the rounded minimum. measure raises a constraint minimum only when the incoming minimum is
 * 0. It clamps that minimum into the allowed range, measures the child, and sizes this node to the
 * child.
 */
package unnamed;

public final class IntrinsicSizeNode extends ModifierNode implements LayoutModifierNode {
   /**
    * NaN disables the minimum on that axis. Set values are converted with roundToPx.
    */
   public float minHeight;
   public float minWidth;

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      int intrinsic = measurable.maxIntrinsicHeight(width);
      int minimum;
      if (!Float.isNaN(this.minHeight)) {
         minimum = scope.roundToPx(this.minHeight);
      } else {
         minimum = 0;
      }

      // For example, intrinsic 40 with minimum 48 returns 48, and an unset minimum of 0 leaves the
      // intrinsic value as is.
      return intrinsic < minimum ? minimum : intrinsic;
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      int intrinsic = measurable.maxIntrinsicWidth(height);
      int minimum;
      if (!Float.isNaN(this.minWidth)) {
         minimum = scope.roundToPx(this.minWidth);
      } else {
         minimum = 0;
      }

      return intrinsic < minimum ? minimum : intrinsic;
   }

   @Override
   public final MeasureResult measure(MeasureContext scope, Measurable measurable, long constraints) {
      int minWidth;
      // The minimum is applied only when the incoming minWidth is 0. A non-zero minimum from the
      // parent is kept unchanged.
      if (!Float.isNaN(this.minWidth) && ConstraintsFactory.minWidth(constraints) == 0) {
         int px = scope.roundToPx(this.minWidth);
         minWidth = ConstraintsFactory.maxWidth(constraints);
         // Clamps into [0, maxWidth], with minWidth briefly holding the max. px 120 with max 100
         // gives 100, and px -5 gives 0.
         if (px < 0) {
            px = 0;
         }

         if (px > minWidth) {
            px = minWidth;
         }

         minWidth = px;
      } else {
         minWidth = ConstraintsFactory.minWidth(constraints);
      }

      int maxWidth = ConstraintsFactory.maxWidth(constraints);
      int minHeight;
      // Height uses the same rule: it applies only when the incoming minimum is 0 and is clamped
      // to [0, maxHeight].
      if (!Float.isNaN(this.minHeight) && ConstraintsFactory.minHeight(constraints) == 0) {
         int px = scope.roundToPx(this.minHeight);
         int limit = ConstraintsFactory.maxHeight(constraints);
         int clamped = px;
         if (px < 0) {
            clamped = 0;
         }

         minHeight = clamped;
         if (clamped > limit) {
            minHeight = limit;
         }
      } else {
         minHeight = ConstraintsFactory.minHeight(constraints);
      }

      int maxHeight = ConstraintsFactory.maxHeight(constraints);
      // The maximum constraints pass through unchanged, and only the minimums may be raised.
      PlaceableResult placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight, 0));
      int width = placeable.width;
      int height = placeable.height;
      ContentLambda placement = new ContentLambda(placeable, 14);
      // This node reports exactly the child's measured size.
      return scope.layout(width, height, NoEntryMap.INSTANCE, placement);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      int intrinsic = measurable.minIntrinsicHeight(width);
      int minimum;
      if (!Float.isNaN(this.minHeight)) {
         minimum = scope.roundToPx(this.minHeight);
      } else {
         minimum = 0;
      }

      return intrinsic < minimum ? minimum : intrinsic;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      int intrinsic = measurable.minIntrinsicWidth(height);
      int minimum;
      if (!Float.isNaN(this.minWidth)) {
         minimum = scope.roundToPx(this.minWidth);
      } else {
         minimum = 0;
      }

      return intrinsic < minimum ? minimum : intrinsic;
   }
}
