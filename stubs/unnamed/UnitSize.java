// Stand-in for Jetpack Compose's ScaleFactor: a horizontal and a vertical scale (1, 1 leaves a size as is).
package unnamed;

public final class UnitSize {
    public final float scaleX;
    public final float scaleY;

    public UnitSize(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
