// Stand-in for AppCompat's ResourcesFlusher as TaskDispatcher kind 0 calls it: clears a themed
// cache's entries under the cache's lock.
package unnamed;

import android.util.LongSparseArray;

public final class ThemeCacheFlusher {
    private ThemeCacheFlusher() {
    }

    public static void flush(ThemeHolder holder, LongSparseArray entries) {
        synchronized (holder) {
            entries.clear();
        }
    }
}
