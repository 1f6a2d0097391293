// Stand-in for Jetpack Compose's DefaultScrollableState (ScrollableState { delta -> consumed }): raw
// deltas go to its function, which answers the part it used; a scroll runs its block with a scope
// whose scrollBy dispatches the same way, and counts as in progress until the block ends.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenHolder implements Scrollable {
    public final Function1 onDelta;
    private final ScrollConsumer scope = this::dispatchRawDelta;
    private volatile boolean scrolling;

    public ScreenHolder(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public boolean isScrollable() {
        return scrolling;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return (Float) onDelta.invoke(delta);
    }

    @Override
    public Object scroll(MutatePriority priority, Function2 block, Continuation continuation) {
        scrolling = true;
        Continuation done = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                scrolling = false;
                continuation.resumeWith(result);
            }
        };
        Object result;
        try {
            result = block.invoke(scope, done);
        } catch (RuntimeException | Error e) {
            scrolling = false;
            throw e;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            scrolling = false;
        }
        return result;
    }
}
