package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Crashlytics' uncaught-exception handler (outside code): whether it is handling an
 * exception now, during which non-fatal events are not written (TaskDispatcher kind 6).
 */
public final class CrashHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}
