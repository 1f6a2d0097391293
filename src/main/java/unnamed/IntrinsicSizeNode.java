package unnamed;

/**
 * Enforces minimum width and height in dp. NaN means no minimum.
 */
public final class IntrinsicSizeNode extends ModifierNode implements IntrinsicModifier {
   public float minHeight;
   public float minWidth;

   @Override
   public final int intrinsicMaxHeight(IntrinsicDensity scope, MeasureTarget measurable, int width) {
      int intrinsic = measurable.maxIntrinsicHeight(width);
      int minimum;
      if (!Float.isNaN(this.minHeight)) {
         minimum = scope.toPx(this.minHeight);
      } else {
         minimum = 0;
      }

      // The intrinsic size is raised to the minimum, never lowered. For example, intrinsic 40 with
      // a minimum of 48px gives 48.
      return intrinsic < minimum ? minimum : intrinsic;
   }

   @Override
   public final int intrinsicMaxWidth(IntrinsicDensity scope, MeasureTarget measurable, int height) {
      int intrinsic = measurable.maxIntrinsicWidth(height);
      int minimum;
      if (!Float.isNaN(this.minWidth)) {
         minimum = scope.toPx(this.minWidth);
      } else {
         minimum = 0;
      }

      return intrinsic < minimum ? minimum : intrinsic;
   }

   @Override
   public final MeasureOutcome measure(MeasureContext scope, MeasureTarget measurable, long constraints) {
      int minWidth;
      // The minimum applies only when the incoming min width is 0, so a nonzero min from the
      // parent wins. It is clamped to 0..maxWidth to keep the constraints valid; for example,
      // 120px with max 100 gives 100.
      if (!Float.isNaN(this.minWidth) && PackedConstraints.minWidth(constraints) == 0) {
         int px = scope.toPx(this.minWidth);
         minWidth = PackedConstraints.maxWidth(constraints);
         if (px < 0) {
            px = 0;
         }

         if (px > minWidth) {
            px = minWidth;
         }

         minWidth = px;
      } else {
         minWidth = PackedConstraints.minWidth(constraints);
      }

      int maxWidth = PackedConstraints.maxWidth(constraints);
      int minHeight;
      // The same rule as width: used only when the incoming min height is 0, and clamped to
      // 0..maxHeight.
      if (!Float.isNaN(this.minHeight) && PackedConstraints.minHeight(constraints) == 0) {
         int px = scope.toPx(this.minHeight);
         int limit = PackedConstraints.maxHeight(constraints);
         int clamped = px;
         if (px < 0) {
            clamped = 0;
         }

         minHeight = clamped;
         if (clamped > limit) {
            minHeight = limit;
         }
      } else {
         minHeight = PackedConstraints.minHeight(constraints);
      }

      int maxHeight = PackedConstraints.maxHeight(constraints);
      // Max bounds pass through unchanged.
      PlaceableResult placeable = measurable.measure(ConstraintsFactory.of(minWidth, maxWidth, minHeight, maxHeight));
      int width = placeable.width;
      int height = placeable.height;
      ContentLambda placement = new ContentLambda(placeable, 14);
      // The layout takes exactly the measured child's size.
      return scope.layout(width, height, CenterAlignment.DEFAULT, placement);
   }

   @Override
   public final int intrinsicMinHeight(IntrinsicDensity scope, MeasureTarget measurable, int width) {
      int intrinsic = measurable.minIntrinsicHeight(width);
      int minimum;
      if (!Float.isNaN(this.minHeight)) {
         minimum = scope.toPx(this.minHeight);
      } else {
         minimum = 0;
      }

      return intrinsic < minimum ? minimum : intrinsic;
   }

   @Override
   public final int intrinsicMinWidth(IntrinsicDensity scope, MeasureTarget measurable, int height) {
      int intrinsic = measurable.minIntrinsicWidth(height);
      int minimum;
      if (!Float.isNaN(this.minWidth)) {
         minimum = scope.toPx(this.minWidth);
      } else {
         minimum = 0;
      }

      return intrinsic < minimum ? minimum : intrinsic;
   }
}
