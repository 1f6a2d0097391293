/*
 * Listener that, whenever touch exploration state changes, recomputes Compares.animationsEnabled
 * from the held accessibility manager and context. It writes the Boolean result into touchState,
 * so anything reading that state sees the new value.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final AccessibilityManager accessibilityManager;
   public final Context context;
   public final MutableState touchState;

   public TouchExplorationListener(AccessibilityManager accessibilityManager, Context context, MutableState touchState) {
      this.accessibilityManager = accessibilityManager;
      this.context = context;
      this.touchState = touchState;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      Boolean state = Compares.animationsEnabled(this.accessibilityManager, this.context);
      this.touchState.setValue(state);
   }
}
