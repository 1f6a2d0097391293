/*
 * Exposes a given Lifecycle as a LifecycleOwner, returning the same object on each call.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ProviderWrapper implements LifecycleOwner {
    public final Lifecycle provider;

    public ProviderWrapper(Lifecycle provider) {
        this.provider = provider;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.provider;
    }
}
