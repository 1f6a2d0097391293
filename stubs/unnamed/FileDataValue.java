// Stand-in for Crashlytics' AutoValue_CrashlyticsReport_FilesPayload_File: a file's name and contents.
package unnamed;

public final class FileDataValue extends FileData {
    public final String filename;
    public final byte[] contents;

    public FileDataValue(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
