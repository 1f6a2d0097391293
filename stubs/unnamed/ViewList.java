/*
 * A growable list whose remove matches by reference, unlike MutableObjectList, which compares with
 * equals.
 */
package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Jetpack Compose's MutableObjectList (androidx.collection): a growable list whose
 * items and size are read directly.
 */
public final class ViewList {
    public Object[] items;
    public int size;

    public ViewList(int initialCapacity) {
        this.items = new Object[Math.max(initialCapacity, 0)];
    }

    public void add(Object element) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(4, this.size * 2));
        }
        this.items[this.size++] = element;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == element) {
                System.arraycopy(this.items, i + 1, this.items, i, this.size - i - 1);
                this.items[--this.size] = null;
                return true;
            }
        }
        return false;
    }
}
