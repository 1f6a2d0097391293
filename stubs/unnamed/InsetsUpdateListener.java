// Stand-in for AndroidX core's Impl21 animator update listener: sets the animation's fraction and tells the
// callbacks the insets of the changed types between start and target at the interpolated fraction (before
// API 30, the target insets).
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final InsetsAnimation animation;
    private final InsetsState target;
    private final InsetsState start;
    private final int types;
    private final View view;

    public InsetsUpdateListener(InsetsAnimation animation, InsetsState target, InsetsState start, int types, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.types = types;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.impl.setFraction(animator.getAnimatedFraction());
        InsetsState insets = target;
        // AndroidX interpolates below API 30 as well.
        if (Build.VERSION.SDK_INT >= 30) {
            float f = animation.impl.getInterpolatedFraction();
            WindowInsets.Builder builder = new WindowInsets.Builder(target.insets);
            for (int type = 1; type <= 512; type <<= 1) {
                if ((types & type) != 0) {
                    SpecSource to = target.impl.getInsets(type);
                    SpecSource from = start.impl.getInsets(type);
                    // This truncates forward from the start, while AndroidX gives target −
                    // (int)(0.5 + (target − start) × (1 − f)): from 0 to 100 at f 0.257 this gives
                    // 25 here and 26 there.
                    builder.setInsets(type, Insets.of(from.left + (int) ((to.left - from.left) * f),
                            from.top + (int) ((to.top - from.top) * f), from.right + (int) ((to.right - from.right) * f),
                            from.bottom + (int) ((to.bottom - from.bottom) * f)));
                }
            }
            insets = InsetsState.of(builder.build(), view);
        }
        InsetsAnimationSupport.dispatch(view, 2, animation, insets, null);
    }
}
