// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution: an event's threads
// and exception, as an ExecutionConfig holds it.
package unnamed;

public abstract class ExecutionInfo {
}
