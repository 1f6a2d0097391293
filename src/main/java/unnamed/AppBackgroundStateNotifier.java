/*
 * Relays a background-state change to FirebaseApp instances that have resource management enabled.
 * Under FirebaseApp.LOCK it walks the app instances and logs once per enabled app. When the app
 * has come to the foreground, it also calls onForeground on the handler of each background
 * listener's own app; going to the background only produces the log line.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppBackgroundStateNotifier implements BackgroundStateListener {
   public static final AtomicReference<AppBackgroundStateNotifier> instanceRef = new AtomicReference<>();

   @Override
   public final void onBackgroundStateChanged(boolean backgrounded) {
      synchronized (FirebaseApp.LOCK) {
         // Iterates a copy of the instance values, so the walk never runs over the live map
         // itself.
         Iterator apps = new ArrayList(FirebaseApp.INSTANCES.values()).iterator();

         while (apps.hasNext()) {
            FirebaseApp firebaseApp = (FirebaseApp)apps.next();
            if (firebaseApp.resourceManagementEnabled.get()) {
               Log.d("FirebaseApp", "Notifying background state change listeners.");

               for (AppBackgroundListener backgroundStateChangeListener : (CopyOnWriteArrayList<AppBackgroundListener>)firebaseApp.backgroundListeners) {
                  FirebaseApp app = backgroundStateChangeListener.app;
                  if (!backgrounded) {
                     ((ForegroundHandler)app.foregroundHandler.get()).onForeground();
                  }
               }
            }
         }
      }
   }
}
