// Stand-in for AndroidX core's Insets: the four side widths in pixels; DEFAULT is no insets.
package unnamed;

public final class SpecSource {
    public static final SpecSource DEFAULT = new SpecSource(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private SpecSource(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static SpecSource of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return DEFAULT;
        }
        return new SpecSource(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpecSource)) {
            return false;
        }
        SpecSource insets = (SpecSource) other;
        return left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
