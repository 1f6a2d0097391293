// Stand-in for Jetpack Compose's TypefaceDirtyTrackerLinkedList: a resolved typeface's state, the
// value it held when the holder was made, and the holder made before it.
package unnamed;

public final class TypefaceHolder {
    public final State resolveResult;
    public final TypefaceHolder next;
    public final Object value;

    public TypefaceHolder(State resolveResult, TypefaceHolder next) {
        this.resolveResult = resolveResult;
        this.next = next;
        this.value = resolveResult.getValue();
    }
}
