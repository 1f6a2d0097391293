// Stand-in for AndroidX core's Impl21 animator end listener: at the end the fraction is 1 and the callbacks are
// told the animation ended.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InsetsEndListener extends AnimatorListenerAdapter {
    private final InsetsAnimation animation;
    private final View view;

    public InsetsEndListener(InsetsAnimation animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.impl.setFraction(1.0F);
        InsetsAnimationSupport.dispatch(view, 3, animation, null, null);
    }
}
