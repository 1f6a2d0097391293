/*
 * Collects notification settings through public fields and setters, then turns them into a
 * platform Notification in build(). The constructor stamps the current time and a -1 audio stream
 * type on an inner Notification, and setAutoCancel edits that same object's flags. build() lets
 * any attached style contribute before the platform builder runs, then records the style's class
 * name in the result's extras. setStyle links the style back to this builder so the style can
 * reach these settings.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Holds notification settings. build() hands this builder to NotificationCompatBuilder, which produces the
 * platform Notification.Builder.
 */
public final class NotificationBuilder {
    public final ArrayList actions;
    public String channelId;
    public CharSequence contentText;
    public final Context context;
    public int color;
    public NotificationStyle style;
    public CharSequence contentTitle;
    /**
     * Always true; no code here changes it.
     */
    public final boolean showBadge;
    /**
     * Carries the timestamp, audio stream type and flag bits set directly on this builder.
     */
    public final Notification notification;
    public Bundle extras;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int priority;
    public final ArrayList pendingActions;
    public final ArrayList people;
    public final ArrayList sortKeys;
    public int number;
    public boolean localOnly = false;
    public int visibility = 0;
    public boolean showWhen = true;

    public NotificationBuilder(Context context, String channelId) {
        ArrayList<Object> arrayList = new ArrayList<>();
        this.actions = arrayList;
        this.people = new ArrayList();
        this.pendingActions = new ArrayList();
        this.color = 0;
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.sortKeys = new ArrayList();
        this.showBadge = true;
    }

    /**
     * Caps text at 5120 characters and passes null through; a 6000-character text keeps only its
     * first 5120.
     */
    public static CharSequence truncateText(CharSequence charSequence) {
        return charSequence == null || charSequence.length() <= 5120 ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final Notification build() {
        Notification notificationBuild;
        NotificationCompatBuilder bufferHolder = new NotificationCompatBuilder(this);
        // The style and platform builder are read back through the compat holder, and the style
        // applies itself before the platform build.
        NotificationBuilder notificationBuilder = (NotificationBuilder) bufferHolder.compatBuilder;
        NotificationStyle style = notificationBuilder.style;
        if (style != null) {
            style.apply(bufferHolder);
        }
        Notification.Builder builder = (Notification.Builder) bufferHolder.platformBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuild = builder.build();
        } else {
            notificationBuild = builder.build();
        }
        if (style != null) {
            notificationBuilder.style.getClass();
        }
        if (style != null) {
            // The template key is written only when a style was set and the built notification has
            // an extras bundle.
            BaseBundle extras = notificationBuild.extras;
            if (extras != null) {
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", style.getClassName());
            }
        }
        return notificationBuild;
    }

    public final void setAutoCancel(boolean z) {
        Notification notification = this.notification;
        if (z) {
            // 0x10 is the platform auto-cancel flag; only that bit is set or cleared, and other
            // flags stay as they were.
            notification.flags |= 0x10;
        } else {
            notification.flags &= ~0x10;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            iconCompat = null;
        } else {
            // Below API 27 an oversized bitmap is scaled to fit the width and height limits from
            // resources. The smaller ratio keeps the aspect ratio, and max(1, ...) guards against
            // a zero dimension. Example: limits 64x64 and a 128x256 bitmap give min(0.5, 0.25) =
            // 0.25, scaling it to 32x64.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(2130903046);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(2130903045);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    double dMin = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * dMin), (int) Math.ceil(bitmap.getHeight() * dMin), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.k;
            bitmap.getClass();
            // Wraps the bitmap, possibly scaled, in an IconCompat; a null bitmap clears the large
            // icon instead.
            IconCompat iconCompat2 = new IconCompat(1);
            iconCompat2.b = bitmap;
            iconCompat = iconCompat2;
        }
        this.largeIcon = iconCompat;
    }

    /**
     * A different style becomes current, and its builder is pointed at this one. The nested call
     * returns at once because this.style already matches. A style different from the current one
     * must be non-null, since its builder field is read.
     */
    public final void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            if (((NotificationBuilder) style.builder) != this) {
                style.builder = this;
                setStyle(style);
            }
        }
    }
}
