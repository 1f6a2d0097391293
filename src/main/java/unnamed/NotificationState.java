package unnamed;

/**
 * Whether the app may ask for the notification permission now (ForegroundSetupLambda kind 2): the
 * asking is enabled (someone is signed in), the screen is ready for it (the device is confirmed),
 * and it was not asked yet in this run.
 */
public final class NotificationState {
    public final boolean enabled;
    public final boolean ready;
    public final boolean requested;

    public NotificationState(boolean enabled, boolean ready, boolean requested) {
        this.enabled = enabled;
        this.ready = ready;
        this.requested = requested;
    }
}
