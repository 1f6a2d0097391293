/*
 * Exposes a Deferred through getDispatcher for callers that await an asynchronous value.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface ResultProvider {
   Deferred getDispatcher();
}
