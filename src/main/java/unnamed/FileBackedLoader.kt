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
    private val parser: StoreCodec,
) : Releasable {
    private val closed = AtomicBoolean(false)

    /**
     * Returns null once closed; a missing file gives parser.defaultValue() as T.
     */
    open suspend fun readAndParse(): T? {
        if (closed.get()) {
            Errors.report("This scope has already been closed.")
            return null
        }
        return try {
            FileInputStream(file).use { stream ->
                parser.readFrom(stream) as T
            }
        } catch (e: FileNotFoundException) {
            // Only a missing file yields the fallback; otherwise the read is retried once.
            if (file.exists()) {
                FileInputStream(file).use { stream ->
                    parser.readFrom(stream) as T
                }
            } else {
                parser.defaultValue() as T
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
