package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

/**
 * Watches the animator duration scale setting. On a change the state is computed again the way
 * TouchExplorationListener computes it, so both sources keep one value.
 */
public final class AnimatorScaleObserver extends ContentObserver {
   public final AccessibilityManager accessibilityManager;
   public final Context context;
   public final MutableState state;

   public AnimatorScaleObserver(AccessibilityManager accessibilityManager, Context context, MutableState state, Handler handler) {
      super(handler);
      this.accessibilityManager = accessibilityManager;
      this.context = context;
      this.state = state;
   }

   @Override
   public final void onChange(boolean selfChange) {
      this.state.setValue(Compares.animationsEnabled(this.accessibilityManager, this.context));
   }
}
