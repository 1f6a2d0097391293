package unnamed

import android.graphics.BitmapFactory
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Semaphore
import org.json.JSONObject

/**
 * The team logo cache (PlayerCardSupport.getLogoCache): entries in memory and on disk under
 * directory, one lock per key bucket, a bound on concurrent downloads, the cooldown after a 429 or
 * 503, the conditional GET (fetcher: url, ETag, Last-Modified) and the decoder of a body. ApiTask's
 * logo load runs the policy over these parts.
 */
class LogoCache(
    @JvmField val directory: File,
    @JvmField val decoder: Decoder,
    @JvmField val fetcher: (String, String, String) -> HttpResult? = { url, etag, lastModified -> conditionalGet(url, etag, lastModified) },
    @JvmField val clock: () -> Long = { System.currentTimeMillis() },
) {
    /** Turns a downloaded body into the image shown (null when it is not one). */
    fun interface Decoder {
        fun decode(body: ByteArray): Any?
    }

    @JvmField
    val locks: Array<Any> = Array(16) { Any() }

    @JvmField
    val memory: MutableMap<String, LogoEntry> = HashMap()

    @JvmField
    val permits = Semaphore(4)

    @JvmField
    var cooldownUntil: Long = 0L

    /** The entry stored on disk under key, its body decoded again; null when none or unreadable. */
    fun readEntry(key: String): LogoEntry? = try {
        val meta = File(directory, "$key.json")
        val bodyFile = File(directory, "$key.body")
        if (!meta.exists() || !bodyFile.exists()) {
            null
        } else {
            val json = JSONObject(meta.readText())
            val body = bodyFile.readBytes()
            // A stored failure entry has an empty body and no value.
            val value = if (body.isEmpty()) null else decoder.decode(body)
            LogoEntry(value, json.getLong("expires_at"), json.optString("etag"), json.optString("last_modified"), body)
        }
    } catch (e: Exception) {
        null
    }

    /** Stores entry under key: its validators and expiry, and its body. A write failure keeps only the memory entry. */
    fun writeEntry(key: String, entry: LogoEntry) {
        try {
            directory.mkdirs()
            File(directory, "$key.body").writeBytes(entry.body)
            val meta = JSONObject().put("expires_at", entry.expiresAt).put("etag", entry.etag ?: "")
                .put("last_modified", entry.lastModified ?: "")
            File(directory, "$key.json").writeText(meta.toString())
        } catch (e: Exception) {
        }
    }

    companion object {
        /** Decodes a body as a bitmap. */
        @JvmField
        val BITMAP_DECODER = Decoder { body -> BitmapFactory.decodeByteArray(body, 0, body.size)?.let { ImageBitmap(it) } }

        /** The conditional GET: the stored validators go as If-None-Match and If-Modified-Since when not empty. */
        @JvmStatic
        fun conditionalGet(url: String, etag: String, lastModified: String): HttpResult {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                if (etag.isNotEmpty()) connection.setRequestProperty("If-None-Match", etag)
                if (lastModified.isNotEmpty()) connection.setRequestProperty("If-Modified-Since", lastModified)
                val status = connection.responseCode
                val body = if (status == 200) connection.inputStream.use { it.readBytes() } else ByteArray(0)
                // Retry-After in seconds; an HTTP date or a missing header counts as 0.
                val retryAfter = connection.getHeaderField("Retry-After")?.trim()?.toLongOrNull() ?: 0L
                return HttpResult(status, body, connection.getHeaderField("ETag"), connection.getHeaderField("Last-Modified"), retryAfter * 1000L)
            } finally {
                connection.disconnect()
            }
        }
    }
}
