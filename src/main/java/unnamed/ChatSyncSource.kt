package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The avatar cache that LocalAvatarCache provides, with the user ids whose avatars are shown now
 * (each with how many places show it), which the sync loop keeps fresh.
 */
class ChatSyncSource(@JvmField val cache: AvatarCache) {
    @JvmField
    val subscriptions = ConcurrentHashMap<String, Int>()
}
