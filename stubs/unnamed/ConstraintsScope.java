// Stand-in for Jetpack Compose's BoxWithConstraintsScope: the constraints the box's content gets,
// with their bounds in dp.
package unnamed;

public final class ConstraintsScope {
    public final long constraints;
    public final Density density;

    public ConstraintsScope(long constraints, Density density) {
        this.constraints = constraints;
        this.density = density;
    }

    /** maxWidth in dp; infinite when the width is unbounded. */
    public float getMaxWidth() {
        int maxWidth = (int) ((constraints >> 16) & 0xFFFF);
        return maxWidth == 0xFFFF ? Float.POSITIVE_INFINITY : density.toDp(maxWidth);
    }
}
