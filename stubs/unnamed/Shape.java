// Stand-in for Jetpack Compose's Shape (RoundedCornerShape, CircleShape, RectangleShape): the outline a
// background, clip or border follows. Views draw no shapes here, so a shape only keeps its corner size.
package unnamed;

public final class Shape {
    /** Corner size: dp, or a percentage of the shorter side when percent is set. */
    public final float cornerSize;
    public final boolean percent;

    public Shape(float cornerSize, boolean percent) {
        this.cornerSize = cornerSize;
        this.percent = percent;
    }

    /** The outline of a layer of the given size (packed floats, width high): its bounds. */
    public FlowHelper createOutline(long size, LayoutDirection direction, Density density) {
        return new FlowHelper(new Rect2(0.0f, 0.0f, Float.intBitsToFloat((int) (size >>> 32)), Float.intBitsToFloat((int) size)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shape && ((Shape) other).cornerSize == cornerSize && ((Shape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerSize) * 31 + (percent ? 1 : 0);
    }
}
