// Stand-in for AndroidX SavedState's Recreator.SavedStateProvider: the class names of the components to recreate,
// saved under "classes_to_restore".
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PooledConnectionRecreator implements StateProvider {
    public final Object registry;
    public final Set<String> classNames = new LinkedHashSet<>();

    public PooledConnectionRecreator(Object registry) {
        this.registry = registry;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
