// Stand-in for the element type a PersistentVectorIterator casts its elements to.
package unnamed;

public final class ElementKind {
    public final Class type;

    public ElementKind(Class type) {
        this.type = type;
    }
}
