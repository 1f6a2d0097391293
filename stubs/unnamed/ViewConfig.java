// Stand-in for Compose's ViewConfiguration (LocalViewConfiguration): the touch sizes of the platform's
// ViewConfiguration; the stand-in keeps the minimum touch target (48 x 48 dp) and the touch slop (8 dp).
package unnamed;

public final class ViewConfig {
    /** Minimum touch target width and height, in dp. */
    public final float minimumTouchTarget;
    /** How far a pointer moves before a gesture counts it as a drag, in dp. */
    public final float touchSlop = 8.0F;

    public ViewConfig(float minimumTouchTarget) {
        this.minimumTouchTarget = minimumTouchTarget;
    }
}
