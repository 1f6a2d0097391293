package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The crop dialog's save, launched by BitmapLauncher with zoom and offsets: the shown square of the
 * bitmap is scaled to 512 px and encoded as WebP of at most 160 KiB, staged as the user's new avatar
 * and sent; then the picked photo is released, which closes the dialog. busy is set while this runs.
 */
class AvatarRenderTask(
    private val cache: AvatarCache,
    private val userId: String,
    private val busy: MutableState,
    private val error: MutableState,
    private val bitmap: Bitmap,
    private val zoom: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val pickedUri: MutableState,
    private val context: Context,
    private val pickedBitmap: MutableState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (busy.value as Boolean) return
        busy.value = true
        error.value = null
        try {
            val bytes = withContext(Dispatchers.Default) { encode() }
            AvatarTask(1, cache, payload = bytes).run()
            // Closing the dialog releases the picked uri, as cancelling does.
            SwitchTask(pickedUri, context, pickedBitmap, 23).invoke()
            CoroutineRunner.runWith(CoroutineDispatchers.dispatcher, CoroutineTask(cache, null, 2))
        } catch (cause: kotlinx.coroutines.CancellationException) {
            throw cause
        } catch (cause: Exception) {
            error.value = BetMessages.messageForCode("INVALID_AVATAR")
        } finally {
            busy.value = false
        }
    }

    private fun encode(): ByteArray {
        // The same square CropCallback draws: side min(width, height) / zoom, moved by the offsets.
        val side = Math.min(bitmap.width, bitmap.height) / zoom
        val left = Math.round(bitmap.width / 2f + offsetX * side - side / 2f).coerceIn(0, bitmap.width - 1)
        val top = Math.round(bitmap.height / 2f + offsetY * side - side / 2f).coerceIn(0, bitmap.height - 1)
        val size = Math.round(side).coerceAtMost(Math.min(bitmap.width - left, bitmap.height - top)).coerceAtLeast(1)
        val square = Bitmap.createBitmap(bitmap, left, top, size, size)
        val scaled = Bitmap.createScaledBitmap(square, 512, 512, true)
        var quality = 90
        while (true) {
            val output = ByteArrayOutputStream()
            @Suppress("DEPRECATION")
            scaled.compress(Bitmap.CompressFormat.WEBP, quality, output)
            val bytes = output.toByteArray()
            if (bytes.size <= 163_840 || quality <= 10) return bytes
            quality -= 20
        }
    }
}
