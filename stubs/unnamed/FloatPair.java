// Stand-in for Jetpack Compose's AnimationVector2D: the two floats an Offset animates as, with the
// unspecified vector (both NaN) that an unspecified Offset converts to.
package unnamed;

public final class FloatPair {
    public static final FloatPair UNSPECIFIED = new FloatPair(Float.NaN, Float.NaN);

    public final float x;
    public final float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
