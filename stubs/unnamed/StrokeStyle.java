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
}
