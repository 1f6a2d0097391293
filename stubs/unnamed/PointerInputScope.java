// Stand-in for Jetpack Compose's PointerInputScope: the scope a pointerInput block runs in, over its
// node's view (PointerInputNode in PointerScope.kt).
package unnamed;

public interface PointerInputScope extends Density {
    /** The size of the input area (width in the high 32 bits, height in the low). */
    long getSize();

    /** The area's AwaitPointerEventScope: its pointer events, one at a time (Compose's awaitPointerEventScope). */
    PointerScope getPointerScope();
}
