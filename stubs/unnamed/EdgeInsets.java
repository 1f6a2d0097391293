// Stand-in for Jetpack Compose's WindowInsets: the insets (px) on each side of a window area; start
// and end follow the layout direction.
package unnamed;

public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The inset at the start side (getLeft in Ltr, getRight in Rtl). */
    public int startOffset(Density density, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? right : left;
    }

    /** The inset at the end side. */
    public int endOffset(Density density, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? left : right;
    }
}
