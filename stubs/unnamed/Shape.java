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

    @Override
    public boolean equals(Object other) {
        return other instanceof Shape && ((Shape) other).cornerSize == cornerSize && ((Shape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerSize) * 31 + (percent ? 1 : 0);
    }
}
