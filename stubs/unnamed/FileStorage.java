// Stand-in for DataStore's FileStorage: the serializer, the producer `coordinatorProducer` of a
// file's InterProcessCoordinator, the producer `produceFile` of the file, and the process's set
// `activeFiles` of active files' paths with its lock `activeFilesLock`.
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FileStorage {
    public static final Set activeFiles = new LinkedHashSet();
    public static final Object activeFilesLock = new Object();

    public final Object serializer;
    public final CoordinatorProducer coordinatorProducer;
    public final FileProducer produceFile;

    public FileStorage(Object serializer, CoordinatorProducer coordinatorProducer, FileProducer produceFile) {
        this.serializer = serializer;
        this.coordinatorProducer = coordinatorProducer;
        this.produceFile = produceFile;
    }

    /** The file's coordinator: (File) -> InterProcessCoordinator. */
    public interface CoordinatorProducer {
        Object produce(Object file);
    }

    /** The file the store keeps: () -> File. */
    public interface FileProducer {
        Object produce();
    }
}
