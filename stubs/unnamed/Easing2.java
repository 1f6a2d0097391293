// Stand-in for Compose's MotionDurationScale: a coroutine context element giving the scale of
// animation durations.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Easing2 extends CoroutineContext.Element {
    CoroutineContext.Key KEY = new CoroutineContext.Key<Easing2>() {
    };

    float getScaleFactor();

    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }
}
