// Stand-in for Jetpack Compose's Rect(offset, size) and Rect(topLeft, bottomRight) factories (packed longs).
package unnamed;

public final class Rects {
    private Rects() {
    }

    public static Rect2 fromSize(long offset, long size) {
        float left = LongValue.x(offset);
        float top = LongValue.y(offset);
        return new Rect2(left, top, left + LongValue.x(size), top + LongValue.y(size));
    }

    /** Rect(topLeft, bottomRight), both packed Offsets. */
    public static Rect2 fromCorners(long topLeft, long bottomRight) {
        return new Rect2(LongValue.x(topLeft), LongValue.y(topLeft), LongValue.x(bottomRight), LongValue.y(bottomRight));
    }
}
