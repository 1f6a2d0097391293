// Stand-in for Compose's ViewConfiguration (LocalViewConfiguration): the touch sizes of the platform's
// ViewConfiguration; the stand-in keeps the minimum touch target (48 x 48 dp).
package unnamed;

public final class ViewConfig {
    /** Minimum touch target width and height, in dp. */
    public final float minimumTouchTarget;

    public ViewConfig(float minimumTouchTarget) {
        this.minimumTouchTarget = minimumTouchTarget;
    }
}
