// Stand-in for Compose's SuspendAnimation animateTo: the stand-in does not animate, the animation
// ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnimationKt {
    private AnimationKt() {
    }

    public static Object animateTo(Object state, float targetValue, Object spec, Object sequential, Object block, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
