package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * AvatarPlaceholder's DisposableEffect (mode 2): while a placeholder shows a user id, that id is in
 * the cache's subscriptions (counted per placeholder), so the sync loop keeps its avatar fresh.
 * Without a cache it subscribes nothing.
 */
public final class CacheSyncLambda implements Function1 {
    public final int mode;
    public final ChatSyncSource source;
    public final String userId;

    public CacheSyncLambda(int mode, ChatSyncSource source, String userId) {
        this.mode = mode;
        this.source = source;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object scope) {
        ChatSyncSource source = this.source;
        String userId = this.userId;
        if (source == null) {
            return (DisposableEffectResult) () -> {
            };
        }
        source.subscriptions.merge(userId, 1, Integer::sum);
        return (DisposableEffectResult) () -> source.subscriptions.computeIfPresent(userId, (key, count) -> count > 1 ? count - 1 : null);
    }
}
