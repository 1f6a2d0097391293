// Stand-in for kotlinx.collections.immutable's Links: an element's neighbours in a persistent
// ordered set.
package unnamed;

public final class TreeEntry {
    public final Object previous;
    public final Object next;

    public TreeEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
