// Stand-in for Jetpack Compose's PointerEvent, as a TransferCallback (PointerInputModifierNode) is
// handed it; code is its PointerEventType (4 Enter, 5 Exit), the one member its callers read.
package unnamed;

public final class ListHolder {
    public final int code;

    public ListHolder(int code) {
        this.code = code;
    }
}
