/*
 * Watches the container's background color on configuration changes and, when it differs from the
 * color stored in the OverlayHost, saves it there and notifies that host's listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundTintView extends View {
   public final OverlayHost colorHolder;
   public final ViewGroup container;

   public BackgroundTintView(OverlayHost colorHolder, Context context, ViewGroup container) {
      super(context);
      this.colorHolder = colorHolder;
      this.container = container;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      OverlayHost holder = this.colorHolder;
      ArrayList listeners = holder.listeners;
      Drawable background = this.container.getBackground();
      int color;
      // Only a ColorDrawable gives a color; any other background, or a null one, counts as 0.
      if(background instanceof ColorDrawable) {
         color = ((ColorDrawable)background).getColor();
      } else {
         color = 0;
      }

      if(holder.backgroundColor != color) {
         holder.backgroundColor = color;
         // Counting down from the last index means a listener that removes itself in its callback
         // does not cause another listener to be skipped.
         int index = listeners.size() - 1;

         while(index >= 0) {
            ((Listener)listeners.get(index)).onColorChanged(color);
            --index;
         }
      }

   }
}
