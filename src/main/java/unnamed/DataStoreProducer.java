/*
 * Acts as a zero-argument function whose result depends on kind. It returns either the coordinator
 * of the holder's current file connection or a new FileStorageConnection for the holder's file.
 * Building a connection records the file's canonical absolute path in the shared
 * FileStorage.activeFiles set. A later build for a path still in that set throws
 * IllegalStateException instead of opening a second connection.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.Set;

public final class DataStoreProducer extends Lambda implements Function0 {
    public final int kind;
    public final DataStoreImpl holder;

    /**
     * kind 0 returns coordinator of the value held in holder.storageConnection. Any other kind builds a new FileStorageConnection for
     * holder's file.
     */
    public DataStoreProducer(DataStoreImpl store, int kind) {
        super(0);
        this.kind = kind;
        this.holder = store;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ((FileStorageConnection) this.holder.storageConnection.getValue()).coordinator;
                default:
                    DataStoreImpl store = this.holder;
                    FileStorage storage = store.storage;
                    // Canonicalizing first makes different spellings of one file, such as a path
                    // through "..", map to the same registry key; getCanonicalFile may throw
                    // IOException.
                    File canonicalFile = ((File) storage.produceFile.produce()).getCanonicalFile();
                    // The contains check and the add run under one lock, so two threads can't both
                    // find the path free.
                    synchronized (FileStorage.activeFilesLock) {
                        Set set = FileStorage.activeFiles;
                        String absolutePath = canonicalFile.getAbsolutePath();
                        if (set.contains(absolutePath)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        absolutePath.getClass();
                        set.add(absolutePath);
                    }
                    return new FileStorageConnection(canonicalFile, storage.serializer, (InterProcessCoordinator) storage.coordinatorProducer.produce(canonicalFile), new qc(2, canonicalFile));
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves invoke unchanged rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to the type parameter lets checked exceptions escape a method that declares none;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
