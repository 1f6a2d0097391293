// Stand-in for androidx.collection's MutableIntObjectMap, as a keyframes spec's keyframes by time.
package unnamed;

import android.util.SparseArray;

public final class AnimationList {
    private final SparseArray<Object> entries = new SparseArray<>();

    public void put(int key, Object value) {
        entries.put(key, value);
    }
}
