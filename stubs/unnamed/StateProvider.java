// Stand-in for AndroidX SavedState's SavedStateRegistry.SavedStateProvider: gives the state to save under its key.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
