// Stand-in for AndroidX core's WindowInsetsAnimationCompat.Callback: told of an insets animation's prepare,
// start, progress and end; insets holds the insets last dispatched to it.
package unnamed;

public abstract class InsetsAnimationCallback {
    public Object insets;

    public void onPrepare(InsetsAnimation animation) {
    }

    public InsetsBounds onStart(InsetsAnimation animation, InsetsBounds bounds) {
        return bounds;
    }

    public abstract InsetsState onProgress(InsetsState insets);

    public void onEnd(InsetsAnimation animation) {
    }
}
