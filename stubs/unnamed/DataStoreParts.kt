// Stand-ins for AndroidX DataStore's internals that WindowBoundsProvider.createDataStore assembles:
// the store (DataStoreImpl) with its file storage (FileStorage), the producers of the file's process
// coordinator (the single-process one, and the multi-process one on the native shared counter) and
// the migrations' init task. They keep their parts; nothing in the app reads a store made here.
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/** DataStoreImpl: the storage, the tasks run before the first read, the corruption handler and the scope. */
class DataStoreHolder(
    @JvmField val storage: DataStoreSource,
    @JvmField val initTasks: List<InitTask>,
    @JvmField val corruptionHandler: ValueHolder,
    @JvmField val scope: CoroutineScope,
)

/** FileStorage: the serializer, what makes the file's process coordinator, and the file. */
class DataStoreSource(
    @JvmField val codec: StoreCodec,
    @JvmField val coordinatorProducer: ReadSource,
    @JvmField val produceFile: () -> File,
)

/** What makes a file's process coordinator; FALLBACK makes the single-process one. */
open class ReadSource {
    companion object {
        @JvmField
        val FALLBACK = ReadSource()
    }
}

/** Makes the multi-process coordinator (kind 6) on the native shared counter, in scope. */
class SharedCounter(@JvmField val kind: Int, @JvmField val scope: CoroutineScope) : ReadSource()

/** DataMigrationInitializer's init task (kind 19): runs migrations before the first read. */
class InitTask(@JvmField val migrations: List<*>, @JvmField val completion: Any?, @JvmField val kind: Int)
