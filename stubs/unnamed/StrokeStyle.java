// Stand-in for Jetpack Compose's Stroke draw style: width and miter in pixels; cap 0/1/2 = butt,
// round, square; join 0/1/2 = miter, round, bevel.
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final float strokeWidth;
    public final float strokeMiter;
    public final int strokeCap;
    public final int strokeJoin;

    public StrokeStyle(float strokeWidth, float strokeMiter, int strokeCap, int strokeJoin) {
        this.strokeWidth = strokeWidth;
        this.strokeMiter = strokeMiter;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
    }

    /**
     * The constructor with Kotlin's default bits: a set bit of defaults takes the default instead
     * (bit 0 width 0 (hairline), 1 miter 4, 2 butt cap, 3 miter join).
     */
    public StrokeStyle(float strokeWidth, float strokeMiter, int strokeCap, int strokeJoin, int defaults) {
        this((defaults & 1) != 0 ? 0.0f : strokeWidth, (defaults & 2) != 0 ? 4.0f : strokeMiter,
                (defaults & 4) != 0 ? 0 : strokeCap, (defaults & 8) != 0 ? 0 : strokeJoin);
    }
}
