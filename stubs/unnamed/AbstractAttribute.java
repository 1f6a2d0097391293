// Stand-in for Crashlytics' CrashlyticsReport.CustomAttribute: the abstract custom key/value entry of a crash report,
// which CustomAttribute fills in. Nothing of it is used beyond the type.
package unnamed;

public abstract class AbstractAttribute {
}
