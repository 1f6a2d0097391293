/*
 * Runs one of three avatar jobs chosen by variant. Each job reads only the constructor arguments
 * it needs and dereferences them with !!, so a missing argument for the chosen variant throws.
 * Fetching holds the cache's refs mutex for its whole body, and staging holds its pendingRefs
 * mutex, so fetches run one at a time and stagings run one at a time.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Variant 0 loads an avatar image (large or small, chosen by [flag]),
 * variant 1 stages an avatar upload or removal (removal when [flag] is set),
 * any other variant verifies the selected [user] and stores the outcome in [state].
 */
class AvatarTask(
    private val variant: Int,
    private val owner: AvatarCache? = null,
    private val ref: AvatarRef? = null,
    private val flag: Boolean = false,
    private val payload: ByteArray? = null,
    private val user: MutableState? = null,
    private val enabled: Boolean = false,
    private val ready: MutableState? = null,
    private val repository: UserRepository? = null,
    private val data: String? = null,
    private val state: MutableState? = null,
) {

    /**
     * Returns the fetched bytes or null for variant 0, and Unit for every other variant.
     */
    suspend fun run(): Any? {
        return when (variant) {
            0 -> fetchAvatar()
            1 -> storeAvatar()
            else -> updateState()
        }
    }

    private suspend fun fetchAvatar(): ByteArray? {
        val owner = owner!!
        val avatarRef = ref!!
        return owner.refs.withLock {
            // A ref with no image has nothing to load, so null is returned before any disk or
            // network access.
            avatarRef.image ?: return@withLock null
            val id = avatarRef.revision
            val userId = avatarRef.user
            val suffix = if (flag) "large" else "small"
            val dir = owner.baseDir
            // The file name combines user, revision and size; for example, user 7, revision 3 and
            // flag false give 7-3-small.webp.
            val file = File(dir, "$userId-$id-$suffix.webp")
            try {
                if (file.isFile) {
                    val length = file.length()
                    // A cached file is used only if it holds 1 to 163840 bytes. Updating its
                    // timestamp marks it as recently used for the eviction below.
                    if (length > 0L && length <= 163_840L) {
                        file.setLastModified(System.currentTimeMillis())
                        return@withLock file.readBytes()
                    }
                }
                val bytes = owner.remoteStore.getBytes("/avatars/$userId/$id/$suffix.webp")
                // A failed require throws into the generic catch, so an empty or oversized
                // download yields null and is never written.
                require(bytes.size in 1..163_840)
                dir.mkdirs()
                file.writeBytes(bytes)
                val files = dir.listFiles()
                var total = 0L
                files?.forEach { total += it.length() }
                // Keep the cache under 24 MiB, dropping the oldest files first.
                dir.listFiles()?.sortedBy { it.lastModified() }?.forEach { candidate ->
                    if (total > 24L * 1024L * 1024L && candidate != file) {
                        // The length is read before deleting, because a deleted file reports zero.
                        val length = candidate.length()
                        if (candidate.delete()) total -= length
                    }
                }
                bytes
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                null
            }
        }
    }

    private suspend fun storeAvatar() {
        val payload = payload
        val owner = owner!!
        val remove = flag
        owner.pendingRefs.withLock {
            TelemetryManager.recordEventWithDefaults("avatar_action", mapOf("action" to if (remove) "remove" else "add"))
            owner.loadLocal()
            val dir = owner.cacheDir
            val avatarState = owner.stateFlow
            val pending = owner.pendingFile
            val current = owner.stateHolder
            // If a staging is busy or already pending, the call returns and leaves the state
            // untouched.
            if (current.value.busy || current.value.pending != null) return@withLock
            val ownerAvatar = current.value.avatars[owner.ownerId] ?: run {
                avatarState.update { it.copy(error = "AVATAR_NOT_READY") }
                return@withLock
            }

            if (!remove) {
                // These checks sit outside the try, so an empty or oversized payload throws to the
                // caller instead of setting an error.
                require(payload != null && payload.isNotEmpty())
                require(payload.size <= 163_840)
            }

            try {
                dir.mkdirs()
                if (!remove) {
                    val temporary = File(dir, "pending.next")
                    // The payload is written and synced to a temporary file before the rename, so
                    // the pending file is only ever replaced by a fully written payload.
                    FileOutputStream(temporary).use { output ->
                        output.write(payload!!)
                        output.fd.sync()
                    }
                    if (pending.exists()) {
                        check(pending.delete())
                    }
                    check(temporary.renameTo(pending))
                }

                val operationId = UUID.randomUUID().toString()
                // A removal carries an empty digest, while an upload carries the SHA-256 of its
                // bytes.
                val nextSha = if (remove) "" else AvatarCache.sha256Hex(payload!!)
                // The expected value records the revision the owner's avatar had when this
                // operation was staged.
                val pendingAvatar = PendingOp(
                    operation = operationId,
                    expected = ownerAvatar.revision,
                    digest = nextSha,
                    remove = remove,
                )
                avatarState.update {
                    it.copy(pending = pendingAvatar, error = null)
                }
                // This is called only after the flow already holds the new pending operation.
                owner.persist()
            } catch (cause: Exception) {
                owner.stateFlow.update { it.copy(error = "AVATAR_LOCAL_UNAVAILABLE", busy = false) }
            }
        }
    }

    private suspend fun updateState() {
        val result = state!!
        val current = user!!.value
        // Verification runs only with a selected user and with enabled, flag and ready all true.
        // Otherwise the state keeps its previous value.
        if (current == null || !enabled || !flag || !(ready!!.value as Boolean)) return
        try {
            // The repository call runs on the IO dispatcher. Its result, or false on any failure,
            // becomes the state value.
            val verified = withContext(Dispatchers.IO) {
                repository!!.verify(data!!, current)
            }
            result.value = verified
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            result.value = false
        }
    }

}
