package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Supplies a transform run with a continuation, and the ValueStream from getDispatcher.
 */
public interface ActionProvider {
   Object transform(Function2 transform, Continuation continuation);

   ValueStream getDispatcher();
}
