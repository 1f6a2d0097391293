/*
 * Handles the outcome of loading a MetadataRepo for the EmojiProvider held in a SessionHolder. A
 * failure is forwarded to the provider's onError. Success stores the repo in the holder and builds
 * an EmojiProcessor over it. It then sets the provider's state to 1 under its write lock, drains
 * the queued callbacks, and posts them in a CallbackDispatcher to the provider's main handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class CacheSyncCallback extends FlowCollector2 {
    public final SessionHolder holder;

    public CacheSyncCallback(SessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailure(Throwable error) {
        ((EmojiProvider) holder.manager).onError(error);
    }

    @Override
    public final void onStart(MetadataRepo bufferHolder) {
        SessionHolder holder = this.holder;
        holder.buffer = bufferHolder;
        EmojiProvider manager = (EmojiProvider) holder.manager;
        // The exclusions helper depends on the platform level: API 34 and later use Api34Factory,
        // and older releases use ExclusionsFallback.
        holder.dataHandler = new EmojiProcessor((MetadataRepo) holder.buffer, manager.source, manager.options, Build.VERSION.SDK_INT >= 34 ? Api34Factory.create() : ExclusionsFallback.create());
        EmojiProvider syncManager = (EmojiProvider) holder.manager;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) syncManager.lock).writeLock().lock();
        try {
            syncManager.state = 1;
            list.addAll(syncManager.callbacks);
            syncManager.callbacks.clear();
        } finally {
            ((ReadWriteLock) syncManager.lock).writeLock().unlock();
        }
        // State is read again after the lock is released, and the dispatcher runs on whatever
        // thread mainHandler serves rather than the caller's.
        syncManager.mainHandler.post(new CallbackDispatcher(list, syncManager.state, null));
    }
}
