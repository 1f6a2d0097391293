// Stand-in for Jetpack Compose's PointerInputChange: its position (a packed Offset), its previous
// position, whether it is and was pressed, and whether it was consumed.
package unnamed;

public final class PointerChange2 {
    public final long position;
    /** The position (packed Offset) at the pointer's previous event. */
    public long previousPosition;
    /** Whether the pointer is down now and was down at the previous event. */
    public boolean pressed;
    public boolean previousPressed;
    private boolean consumed;

    public PointerChange2(long position) {
        this.position = position;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
