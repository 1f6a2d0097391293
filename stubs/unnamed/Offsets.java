// Stand-in for Jetpack Compose's Rect(offset, size) factory: a rect from a top-left offset and a
// size, both packed floats (x or width in the high 32 bits).
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static Rect2 rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >>> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect2(left, top, left + Float.intBitsToFloat((int) (size >>> 32)), top + Float.intBitsToFloat((int) size));
    }
}
