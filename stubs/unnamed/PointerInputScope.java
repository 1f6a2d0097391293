// Stand-in for Jetpack Compose's PointerInputScope: the scope a pointerInput block runs in. The
// stand-in's views take their clicks through clickable, so no pointer events reach it.
package unnamed;

public interface PointerInputScope extends Density {
    /** The size of the input area (width in the high 32 bits, height in the low); the stand-in's scopes have none. */
    default long getSize() {
        return 0L;
    }
}
