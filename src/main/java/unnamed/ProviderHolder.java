/*
 * Gives itself a lifecycle backed by its own LifecycleRegistry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ProviderHolder implements LifecycleOwner {
   /**
    * Nothing here moves the registry's state, so its state changes must come from whoever holds
    * it.
    */
   public final LifecycleRegistry helper = new LifecycleRegistry(this);

   @Override
   public final Lifecycle getLifecycle() {
      return this.helper;
   }
}
