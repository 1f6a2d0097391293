/*
 * Composable lambda that emits a Spacer of fixed width and height, unless the composer allows the
 * group to be skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerComposable implements Function2 {
   public final float height;
   public final float width;

   public SpacerComposable(float width, float height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Bit 0 of changed is passed as the first argument. The second is true unless the low two
      // bits equal 2, so changed 2 gives false and 3 gives true.
      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
      } else {
         float width = this.width;
         float height = this.height;
         SpacerKt.Spacer(SizeKt.size(NoBrush.INSTANCE, width, height), composer, 0);
      }

      return Unit.INSTANCE;
   }
}
