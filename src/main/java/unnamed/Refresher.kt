/*
 * Null-guarded refresh entry points for a ChatStore: each returns at once when store is null,
 * otherwise calls refresh(true) directly or runs a ChatStoreAction of kind 4, 10 or 11 on the IO
 * dispatcher.
 */
package unnamed

class Refresher(private val store: ChatStore?) {
    suspend fun refreshMessages() {
        store ?: return;
        CoroutineRunner.runWith(CoroutineDispatchers.io, ChatStoreAction(store, null, 4));
    }

    suspend fun refreshAfterDelay() {
        // The delay comes before the null check, so a null store still waits 300 ms.
        Delays.delay(300L)
        store ?: return;
        CoroutineRunner.runWith(CoroutineDispatchers.io, ChatStoreAction(store, null, 11));
    }

    suspend fun refreshChat() {
        store ?: return;
        store.refresh(true);
    }

    suspend fun refreshStore() {
        store ?: return;
        CoroutineRunner.runWith(CoroutineDispatchers.io, ChatStoreAction(store, null, 10));
    }

    suspend fun reloadChat() {
        store ?: return;
        store.refresh(true);
    }
}
