package unnamed;

/**
 * Stand-in for androidx.core's NotificationCompat.Style (outside code): a template linked to its
 * builder that is applied to the platform builder when the notification is built.
 */
public abstract class NotificationStyle {
    public Object builder;

    public abstract void apply(NotificationCompatBuilder platform);

    /** The template's class name, recorded in the notification's extras. */
    public String getClassName() {
        return getClass().getName();
    }
}
