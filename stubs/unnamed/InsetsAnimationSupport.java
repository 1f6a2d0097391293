// Stand-in for AndroidX core's WindowInsetsAnimationCompat.Impl21 helpers: the interpolators (guess: ease-out
// to show, ease-in to hide), each view's callback (kept in callbacks, as setCallback would) and the dispatch of
// an animation's steps down the view tree.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import java.util.Map;
import java.util.WeakHashMap;

public final class InsetsAnimationSupport {
    public static final Interpolator SHOW_IME_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final Interpolator HIDE_IME_INTERPOLATOR = new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);
    public static final Interpolator SHOW_SYSTEM_INTERPOLATOR = new DecelerateInterpolator();
    public static final Interpolator HIDE_SYSTEM_INTERPOLATOR = new AccelerateInterpolator();
    public static final Map<View, InsetsAnimationCallback> callbacks = new WeakHashMap<>();

    public static InsetsAnimationCallback getCallback(View view) {
        return callbacks.get(view);
    }

    /** step 0 prepare, 1 start (with bounds), 2 progress (with insets), 3 end. */
    static void dispatch(View view, int step, InsetsAnimation animation, InsetsState insets, InsetsBounds bounds) {
        InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            if (step == 0) {
                callback.insets = insets;
                callback.onPrepare(animation);
            } else if (step == 1) {
                callback.onStart(animation, bounds);
            } else if (step == 2) {
                callback.onProgress(insets);
            } else {
                callback.onEnd(animation);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatch(group.getChildAt(i), step, animation, insets, bounds);
            }
        }
    }

    public static void dispatchPrepare(View view, InsetsAnimation animation, InsetsState insets, boolean stop) {
        dispatch(view, 0, animation, insets, null);
    }
}
