/*
 * Declares a lock with a continuation-taking lock, unlock of an object, and tryLock.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Mutex {
    Object lock(Continuation continuation);

    void unlock(Object obj);

    boolean tryLock();
}
