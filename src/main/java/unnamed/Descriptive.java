package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface Descriptive extends LifecycleOwner {
    /**
     * Exposes a SavedStateRegistry in addition to what LifecycleOwner provides.
     */
    SavedStateRegistry getDescriptor();
}
