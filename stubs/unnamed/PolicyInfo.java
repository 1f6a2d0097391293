// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails: the process an
// event happened in, as an ExecutionConfig holds it.
package unnamed;

public abstract class PolicyInfo {
}
