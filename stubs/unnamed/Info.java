// Stand-in for Crashlytics' CrashlyticsReport.Session.Device: the abstract device description of a crash report,
// which Device fills in. Nothing of it is used beyond the type.
package unnamed;

public abstract class Info {
}
