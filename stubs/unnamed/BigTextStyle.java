package unnamed;

import android.app.Notification;

/** Stand-in for androidx.core's NotificationCompat.BigTextStyle (outside code): a long text shown when expanded. */
public final class BigTextStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public void apply(NotificationCompatBuilder platform) {
        new Notification.BigTextStyle((Notification.Builder) platform.platformBuilder).bigText(this.bigText);
    }
}
