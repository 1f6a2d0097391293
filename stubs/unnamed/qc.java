// Stand-in for DataStore's close action `qc` (raw name) of kind 2: a file storage connection's close,
// which takes the file's path out of the active files so another store may open it.
package unnamed;

import java.io.File;

public final class qc implements Runnable {
    public final int kind;
    public final File file;

    public qc(int kind, File file) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public void run() {
        synchronized (FileStorage.activeFilesLock) {
            FileStorage.activeFiles.remove(file.getAbsolutePath());
        }
    }
}
