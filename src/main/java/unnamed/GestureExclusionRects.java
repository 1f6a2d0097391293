package unnamed;

import android.graphics.Rect;

public class GestureExclusionRects extends KeyType {
   @Override
   public final void updateGestureExclusion(GestureView view, int width, int height) {
      // Excludes the whole view, from (0,0) to width by height, from system gestures.
      view.setSystemGestureExclusionRects(ListUtils.listOf(new Rect[]{new Rect(0, 0, width, height)}));
   }

   public GestureExclusionRects(int value) {
      super(value);
   }
}
