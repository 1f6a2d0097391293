// Stand-in for Jetpack Compose's Rect(offset, size) factory (both packed longs).
package unnamed;

public final class Rects {
    private Rects() {
    }

    public static Rect2 fromSize(long offset, long size) {
        float left = LongValue.x(offset);
        float top = LongValue.y(offset);
        return new Rect2(left, top, left + LongValue.x(size), top + LongValue.y(size));
    }
}
