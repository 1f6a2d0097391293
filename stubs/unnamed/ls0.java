// Stand-in for DataStore's FileStorage `ls0` (raw name): the serializer `a`, the producer `b` of a
// file's InterProcessCoordinator, the producer `c` of the file, and the process's set `d` of active
// files' paths with its lock `e`.
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ls0 {
    public static final Set d = new LinkedHashSet();
    public static final Object e = new Object();

    public final Object a;
    public final CoordinatorProducer b;
    public final FileProducer c;

    public ls0(Object serializer, CoordinatorProducer coordinatorProducer, FileProducer produceFile) {
        this.a = serializer;
        this.b = coordinatorProducer;
        this.c = produceFile;
    }

    /** The file's coordinator: (File) -> InterProcessCoordinator. */
    public interface CoordinatorProducer {
        Object i(Object file);
    }

    /** The file the store keeps: () -> File. */
    public interface FileProducer {
        Object a();
    }
}
