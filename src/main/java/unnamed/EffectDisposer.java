package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * What a disposable effect undoes when it leaves the composition. Kind 0 unregisters the animator
 * scale observer and the touch exploration listener that the effect registered.
 */
public final class EffectDisposer implements DisposableEffectResult {
   public final int kind;
   public final Context context;
   public final AnimatorScaleObserver observer;
   public final AccessibilityManager manager;
   public final TouchExplorationListener listener;

   public EffectDisposer(Context context, AnimatorScaleObserver observer, AccessibilityManager manager, TouchExplorationListener listener, int kind) {
      this.kind = kind;
      this.context = context;
      this.observer = observer;
      this.manager = manager;
      this.listener = listener;
   }

   @Override
   public final void dispose() {
      if (this.kind == 0) {
         this.context.getContentResolver().unregisterContentObserver(this.observer);
         this.manager.removeTouchExplorationStateChangeListener(this.listener);
      }
   }
}
