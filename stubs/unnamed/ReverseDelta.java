// Stand-in for Jetpack Compose's DragEvent.DragDelta: a drag's offset (x in the high 32 bits), and
// whether it is applied in the reverse direction.
package unnamed;

public final class ReverseDelta {
    public final long offset;
    public final boolean reverse;

    public ReverseDelta(long offset, boolean reverse) {
        this.offset = offset;
        this.reverse = reverse;
    }
}
