/*
 * Sets a single rectangle, from the origin to width by height, as the view's system gesture
 * exclusion area.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class GestureExclusionRects extends PopupLayoutHelper {
   @Override
   public final void updateGestureExclusion(View view, int width, int height) {
      view.setSystemGestureExclusionRects(ListUtils.listOf(new Rect[]{new Rect(0, 0, width, height)}));
   }

   public GestureExclusionRects(int value) {
      super(value);
   }
}
