// Stand-in for Jetpack Compose's ThrottledCallbacks as a RectManager keeps them: the callbacks
// registered for layout rectangle changes, by layout node id (the head RectEntry of each id's chain).
package unnamed;

import android.util.SparseArray;

public final class ThrottledCallbacks {
    public final SparseArray<Object> table = new SparseArray<>();
}
