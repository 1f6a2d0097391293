package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Parses the file with parser; close() only stops later reads and holds no open stream.
 */
open class FileBackedLoader<T>(
    private val file: File,
    private val parser: StreamParser<T>,
) : Releasable {
    private val closed = AtomicBoolean(false)

    /**
     * Returns null once closed; a missing file gives parser.fallback().
     */
    open suspend fun readAndParse(): T? {
        if (closed.get()) {
            ErrorUtils.logError("This scope has already been closed.")
            return null
        }
        return try {
            FileInputStream(file).use { stream ->
                parser.parse(stream)
            }
        } catch (e: FileNotFoundException) {
            // Only a missing file yields the fallback; otherwise the read is retried once.
            if (file.exists()) {
                FileInputStream(file).use { stream ->
                    parser.parse(stream)
                }
            } else {
                parser.fallback()
            }
        }
    }

    /**
     * A read already in progress still finishes.
     */
    override fun close() {
        closed.set(true)
    }
}
