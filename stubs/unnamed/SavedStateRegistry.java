// Stand-in for the state of AndroidX SavedState's SavedStateRegistry that MultiRoleHolder's registry role reads:
// the providers by key under one lock, the restored bundle, and whether saving is still allowed.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {
    public final Object lock = new Object();
    public final Map<String, StateProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean restored;
    public boolean allowSaving = true;
}
