package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Supplies a transform run with a continuation, and the Flow from getDispatcher.
 */
public interface ActionProvider {
   Object transform(Function2 transform, Continuation continuation);

   Flow getDispatcher();
}
