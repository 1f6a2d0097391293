// Stand-in for Jetpack Compose's AnimationScope: the animated value, the animation with its type
// converter, the play time and cancelAnimation, which stops the running animation.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationScope2 {
    public final State valueState;
    public final Animation animation;
    public long playTime;
    public boolean running = true;

    public AnimationScope2(State valueState, Animation animation) {
        this.valueState = valueState;
        this.animation = animation;
    }

    public void cancelAnimation() {
        running = false;
    }

    /** The animation being run: its converter from play time to the value read as velocity. */
    public static final class Animation {
        public final Function1 typeConverter;

        public Animation(Function1 typeConverter) {
            this.typeConverter = typeConverter;
        }
    }
}
