package unnamed;

import android.app.Notification;

/** Stand-in for androidx.core's side-channel notify task (outside code): one notification for a package and tag. */
public final class NotifyTask {
    public final String packageName;
    public final String tag;
    public final Notification notification;

    public NotifyTask(String packageName, String tag, Notification notification) {
        this.packageName = packageName;
        this.tag = tag;
        this.notification = notification;
    }
}
