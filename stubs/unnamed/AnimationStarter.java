// Stand-in for AndroidX core's Impl21OnApplyWindowInsetsListener start runnable: tells the callbacks the
// animation starts with its bounds, then starts the animator.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationStarter implements Runnable {
    private final View view;
    private final InsetsAnimation animation;
    private final InsetsBounds bounds;
    private final ValueAnimator animator;

    public AnimationStarter(View view, InsetsAnimation animation, InsetsBounds bounds, ValueAnimator animator, int kind) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        InsetsAnimationSupport.dispatch(view, 1, animation, null, bounds);
        animator.start();
    }
}
