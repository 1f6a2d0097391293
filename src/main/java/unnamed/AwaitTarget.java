package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Something a caller suspends on under a key until the block has run (RequestUtils.awaitResult).
 */
public interface AwaitTarget {
    Object await(String key, Function1 block, Continuation continuation);
}
