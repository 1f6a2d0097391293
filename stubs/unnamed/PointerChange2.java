// Stand-in for Jetpack Compose's PointerInputChange: its position (a packed Offset) and whether
// it was consumed.
package unnamed;

public final class PointerChange2 {
    public final long position;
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
