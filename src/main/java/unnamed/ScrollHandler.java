/*
 * Suspending callback taking a ChatEvent, two Float values and a callback function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ScrollHandler {

    public abstract Object apply(ChatEvent event, Float first, Float second, Function1 callback, Continuation context);
}
