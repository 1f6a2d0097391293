/*
 * Builds a visible notification action with a fixed drawable icon, the truncated text as title,
 * the given intent and empty extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionBuilder {
   public final Bundle extras;
   public IconCompat icon;
   public final CharSequence title;
   public final PendingIntent actionIntent;
   public boolean visible;
   public int iconResource;

   public NotificationActionBuilder(String text, PendingIntent intent) {
      IconCompat icon = IconCompat.b(R.drawable.actions);
      Bundle extras = new Bundle();
      this.visible = true;
      this.icon = icon;
      // iconResource takes icon.c() only when icon.d() returns 2; otherwise it stays 0.
      if (icon != null && icon.d() == 2) {
         this.iconResource = icon.c();
      }

      this.title = NotificationBuilder.truncateText(text);
      this.actionIntent = intent;
      this.extras = extras;
      this.visible = true;
   }
}
