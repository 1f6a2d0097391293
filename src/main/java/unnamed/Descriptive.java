package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface Descriptive extends LifecycleOwner {
    /**
     * Exposes a Descriptor in addition to what LifecycleOwner provides.
     */
    Descriptor getDescriptor();
}
