/*
 * Static wrappers around Android platform calls: async Handler creation, text classifier sessions,
 * display cutout geometry, Icon resource and URI accessors, and a notification action setting. The
 * Icon accessors take Object and cast it, so an argument that is not an Icon throws
 * ClassCastException.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;

public abstract class PlatformApi {
  /**
   * Messages on an async handler are not held back by synchronization barriers in the looper.
   */
  public static Handler createAsyncHandler(Looper looper) {
    return Handler.createAsync(looper);
  }

  /**
   * Ordinal 0 becomes the widget type "edittext" and 1 "textview"; any other ordinal calls Preconditions.fail()
   * and returns null.
   */
  public static TextClassifier createTextClassifier(Context context, TextWidgetType widgetType) {
    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
    int iOrdinal = widgetType.ordinal();
    String w;
    if (iOrdinal != 0) {
      if (iOrdinal != 1) {
        Preconditions.fail();
        return null;
      }
      w = "textview";
    } else {
      w = "edittext";
    }
    // The session context pairs the app's package name with the widget type string chosen above.
    String packageName = context.getPackageName();
    return textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(packageName, w).build());
  }

  public static List getBoundingRects(DisplayCutout displayCutout) {
    return displayCutout.getBoundingRects();
  }

  public static int getResId(Object obj) {
    return ((Icon) obj).getResId();
  }

  public static String getResPackage(Object obj) {
    return ((Icon) obj).getResPackage();
  }

  /**
   * Each safe-inset getter returns the cutout's inset on one edge.
   */
  public static int getSafeInsetBottom(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetBottom();
  }

  public static int getSafeInsetLeft(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetLeft();
  }

  public static int getSafeInsetRight(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetRight();
  }

  public static int getSafeInsetTop(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetTop();
  }

  public static int getIconType(Object obj) {
    return ((Icon) obj).getType();
  }

  public static Uri getIconUri(Object obj) {
    return ((Icon) obj).getUri();
  }

  public static void setSemanticAction(Notification.Action.Builder builder) {
    // Semantic action 0 is the platform's SEMANTIC_ACTION_NONE.
    builder.setSemanticAction(0);
  }
}
