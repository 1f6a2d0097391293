// Stand-in for the Compose runtime's context element that a remembered coroutine scope re-wraps for
// itself (guess: the composition's error context, found in a context by its key); DispatcherWrapper is
// its per-scope form.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<CoroutineElement> Key = new CoroutineContext.Key<CoroutineElement>() {
    };

    protected CoroutineElement() {
        super(Key);
    }
}
