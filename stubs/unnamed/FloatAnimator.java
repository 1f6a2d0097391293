// Stand-in for a Compose float animation whose suspending animate(target) ContinuationWrapper3 resumes
// (the compiled form: the continuation passed last, COROUTINE_SUSPENDED while it runs).
package unnamed;

import kotlin.coroutines.Continuation;

public interface FloatAnimator {
    Object animate(float target, Continuation continuation);
}
