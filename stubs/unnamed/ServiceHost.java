// Stand-in for Play services measurement's scion (outside code), the runtime its parts share: its context,
// clock and logger, and the component a consent clear resets; checkInitialized fails on a part not yet made.
package unnamed;

import android.content.Context;

public final class ServiceHost {
    public final Context context;
    public final ServiceLogger logger = new ServiceLogger();
    public MeasurementComponent component;

    public ServiceHost(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ClockSource getClock() {
        return ClockSource.instance;
    }

    public ServiceLogger getLogger() {
        return logger;
    }

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
