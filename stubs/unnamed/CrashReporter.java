package unnamed;

/** Stand-in for Crashlytics' CrashlyticsCore (outside code): its controller. */
public final class CrashReporter {
    public final CrashController controller;

    public CrashReporter(CrashController controller) {
        this.controller = controller;
    }
}
