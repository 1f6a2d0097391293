/*
 * Posts notifications either through the system NotificationManager or, when the extras ask for a
 * side channel, by queuing a NotifyTask on a shared SideChannelManager handler.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotifyHelper {
    public static String enabledPackageName;
    public static SideChannelManager sideChannelManager;
    public static final Object enabledLock = new Object();
    public static HashSet enabledPackages = new HashSet<>();
    public static final Object taskLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotifyHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void notify(String tag, Notification notification) {
        BaseBundle extras = notification.extras;
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask task = new NotifyTask(context.getPackageName(), tag, notification);
            synchronized (taskLock) {
                // The manager is created once, from the application context, and shared by all
                // helpers; taskLock guards both its creation and the send.
                if (sideChannelManager == null) {
                    sideChannelManager = new SideChannelManager(context.getApplicationContext());
                }
                sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }
            // A side-channel notification also cancels any system notification with the same tag,
            // since both paths use id 0.
            this.notificationManager.cancel(tag, 0);
        } else {
            // Id 0 is fixed, so the tag alone tells notifications apart, and posting the same tag
            // replaces the earlier one.
            this.notificationManager.notify(tag, 0, notification);
        }
    }
}
