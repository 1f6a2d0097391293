// Stand-in for Jetpack Compose's RoundRect: a rectangle's four edges and its four corner radii, each
// radius a CornerRadius packed as two floats (x in the high 32 bits, y in the low).
package unnamed;

public final class FloatQuad {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** Top-left, top-right, bottom-right and bottom-left corner radii. */
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FloatQuad(float left, float top, float right, float bottom, long first, long second, long third, long fourth) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
