// Stand-in for DataStore's FileStorageConnection `os0` (raw name): a store's open file, its serializer,
// its coordinator `c_2` and the action that runs when it closes.
package unnamed;

import java.io.File;

public final class os0 {
    public final File file;
    public final Object serializer;
    public final pa1 c_2;
    public final qc onClose;

    public os0(File file, Object serializer, pa1 coordinator, qc onClose) {
        this.file = file;
        this.serializer = serializer;
        this.c_2 = coordinator;
        this.onClose = onClose;
    }

    public void close() {
        onClose.run();
    }
}
