// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File: one file of a report's payload.
package unnamed;

public abstract class FileData {
}
