// Stand-in for DataStore's FileStorageConnection: a store's open file, its serializer,
// its coordinator and the action that runs when it closes.
package unnamed;

import java.io.File;

public final class FileStorageConnection {
    public final File file;
    public final Object serializer;
    public final InterProcessCoordinator coordinator;
    public final qc onClose;

    public FileStorageConnection(File file, Object serializer, InterProcessCoordinator coordinator, qc onClose) {
        this.file = file;
        this.serializer = serializer;
        this.coordinator = coordinator;
        this.onClose = onClose;
    }

    public void close() {
        onClose.run();
    }
}
