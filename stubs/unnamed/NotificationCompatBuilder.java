/*
 * Builds the platform builder once, in the constructor, copying only the settings listed below,
 * and the large icon only when it holds a Bitmap.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;

/**
 * Stand-in for androidx.core's NotificationCompatBuilder (outside code): the platform builder made
 * from a compat builder's settings.
 */
public final class NotificationCompatBuilder {
    public final Object compatBuilder;
    public final Object platformBuilder;

    public NotificationCompatBuilder(NotificationBuilder compat) {
        this.compatBuilder = compat;
        Notification n = compat.notification;
        Notification.Builder builder = new Notification.Builder(compat.context, compat.channelId)
                .setWhen(n.when)
                .setShowWhen(compat.showWhen)
                .setSmallIcon(n.icon)
                .setContentTitle(compat.contentTitle)
                .setContentText(compat.contentText)
                .setContentIntent(compat.contentIntent)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setNumber(compat.number)
                .setColor(compat.color)
                .setVisibility(compat.visibility)
                .setLocalOnly(compat.localOnly);
        if (compat.largeIcon != null && compat.largeIcon.b instanceof Bitmap) {
            builder.setLargeIcon((Bitmap) compat.largeIcon.b);
        }
        if (compat.extras != null) {
            builder.addExtras(compat.extras);
        }
        this.platformBuilder = builder;
    }
}
