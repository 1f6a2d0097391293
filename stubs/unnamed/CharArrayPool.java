// Stand-in for kotlinx.serialization's CharArrayPool: char arrays kept for reuse, up to 2 MB of chars
// in all; size is what the pool holds.
package unnamed;

import kotlin.collections.ArrayDeque;

public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();

    public final ArrayDeque cache = new ArrayDeque();
    public int size;

    public synchronized void release(char[] array) {
        if (size + array.length < 2 * 1024 * 1024) {
            size += array.length;
            cache.addLast(array);
        }
    }
}
