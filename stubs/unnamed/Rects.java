// Stand-in for Jetpack Compose's Rect(offset, size) factory (both packed longs).
package unnamed;

public final class Rects {
    private Rects() {
    }

    public static Rect2 fromSize(long offset, long size) {
        float left = PackedOffset.x(offset);
        float top = PackedOffset.y(offset);
        return new Rect2(left, top, left + PackedOffset.x(size), top + PackedOffset.y(size));
    }
}
