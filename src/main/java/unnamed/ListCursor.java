/*
 * ListIterator that reads and edits its backing list directly, in one of two index conventions
 * picked by kind. In both, the constructor's index is the position that next() returns first, and
 * kind 0 stores it minus one. For list [a, b, c] and index 1, kind 0 stores 0 and kind 1 stores 1;
 * next() returns b in both, after which index is 1 or 2.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

// With kind 0 the index points at the last returned element; otherwise it points at the next one.
public final class ListCursor implements ListIterator, KMappedMarker {
    public int index;
    public final int kind;
    public final List list;

    public ListCursor(List list, int index, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.list = list;
                this.index = index;
                return;
            default:
                this.list = list;
                this.index = index - 1;
                return;
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                // Inserts after the last returned element and moves index onto it, so next()
                // continues with the element that followed.
                this.list.add(++this.index, obj);
                return;
            default:
                this.list.add(this.index, obj);
                this.index++;
                return;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs an element after the last returned one, hence size minus one.
                return this.index < this.list.size() - 1;
            default:
                return this.index < this.list.size();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                // Any index from 0 up names an element previous() can return, because previous
                // reads at index before stepping back.
                return this.index >= 0;
            default:
                return this.index > 0;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                return this.list.get(++this.index);
            default:
                return this.list.get(this.index++);
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.index + 1;
            default:
                return this.index;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.kind) {
            case 0:
                return this.list.get(this.index--);
            default:
                return this.list.get(--this.index);
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.index;
            default:
                return this.index - 1;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Removes the element at index and steps back, so the following next() does not
                // skip an element.
                this.list.remove(this.index);
                this.index--;
                return;
            default:
                // Removes the element just before index and moves index back by one, so nextIndex
                // still names the same following element.
                this.list.remove(--this.index);
                return;
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                this.list.set(this.index, obj);
                return;
            default:
                // A kind 1 index sits one past the element next() last returned, so set writes at
                // index - 1.
                this.list.set(this.index - 1, obj);
                return;
        }
    }
}
