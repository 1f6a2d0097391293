package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ensureActive

/**
 * Downloads a release's APK from one host (the update download tries the mirror, then the main
 * host) into the updates directory, reporting the percent of the release's size as it goes. The
 * file is written under a temporary name and renamed once complete; size and digest are checked by
 * the verify step that follows. A failed request is an IOException, so the next host is tried.
 */
class ApkDownloadTask(
    val directory: File,
    val counter: Any?,
    val url: String,
    val release: ReleaseInfo,
    val progress: DownloadProgress,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1) as ApkDownloadTask).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ApkDownloadTask(directory, counter, url, release, progress, completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return download()
    }

    private fun download(): File {
        val target = File(directory, "app-${release.versionCode}.apk")
        val partial = File(directory, "app-${release.versionCode}.apk.part")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode}")
            }
            var done = 0L
            var reported = -1
            connection.inputStream.use { input ->
                partial.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        context.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        val percent = (done * 100 / release.apkBytes).coerceIn(0L, 100L).toInt()
                        if (percent != reported) {
                            reported = percent
                            progress.onProgress(percent)
                        }
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        if (target.exists() && !target.delete() || !partial.renameTo(target)) {
            throw IOException("Cannot store $target")
        }
        return target
    }
}
