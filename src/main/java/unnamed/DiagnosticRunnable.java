/*
 * Runs one of two jobs, picked by variant. Variant 0 evaluates two conditional values against a
 * view's resources and hands the results, with the window and the view, to a styler's setUp. Any
 * other variant runs a diagnostic loop. The loop tries to register a default network callback.
 * While the condition holds, it logs a liveness event every five seconds, posts a liveness task to
 * a handler when none is pending, and reports network state. The callback is unregistered when the
 * loop ends. Any throwable is rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class DiagnosticRunnable implements Runnable {
   /**
    * 0 selects the styler job, and every other value selects the diagnostic loop. The five object
    * fields are cast differently in each.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public DiagnosticRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void run() {
      try {
         switch (this.variant) {
            case 0: {
               SystemBarsStylerBase reporter = (SystemBarsStylerBase)this.first;
               ConditionalValue primary = (ConditionalValue)this.second;
               ConditionalValue secondary = (ConditionalValue)this.third;
               Activity activity = (Activity)this.fourth;
               View view = (View)this.fifth;
               Window window = activity.getWindow();
               Function1 primaryListener = primary.listener;
               Resources resources = view.getResources();
               // Each listener gets the view's resources and its result is unboxed, so a null
               // result would fail here.
               boolean primaryValue = (Boolean)primaryListener.invoke(resources);
               Function1 secondaryListener = secondary.listener;
               Resources secondaryResources = view.getResources();
               reporter.setUp(primary, secondary, window, view, primaryValue, (Boolean)secondaryListener.invoke(secondaryResources));
               return;
            }
            default: {
               Context context = (Context)this.first;
               ActionLambda2 logger = (ActionLambda2)this.second;
               DispatchedTask condition = (DispatchedTask)this.third;
               AtomicLong pendingSince = (AtomicLong)this.fourth;
               Handler handler = (Handler)this.fifth;
               ConnectivityManager cm = null;
               // The network callback and reportNetworkState both receive this reference.
               AtomicReference reference = new AtomicReference<>(null);
               // A missing service, or one of another type, leaves cm null. All network-callback
               // steps are then skipped.
               Object service = context.getSystemService("connectivity");
               if (service instanceof ConnectivityManager) {
                  cm = (ConnectivityManager)service;
               }

               NetworkStateCallback cb = new NetworkStateCallback(condition, cm, reference, logger);
               // Tracks whether registration succeeded, so that the finally block only unregisters
               // a callback that was actually registered.
               boolean registered = false;
               if (cm != null) {
                  try {
                     cm.registerDefaultNetworkCallback(cb);
                     registered = true;
                  } catch (Exception e) {
                     JSONObject event = (new JSONObject()).put("kind", "network_callback_unavailable").put("phone_ns", System.nanoTime());
                     logger.invoke(event);
                  }
               }

               try {
                  // Report liveness every five seconds while the condition holds.
                  while (((Boolean)condition.execute()).booleanValue()) {
                     long now = System.nanoTime();

                     try {
                        JSONObject event = (new JSONObject()).put("kind", "diagnostic_alive").put("phone_ns", now)
                              .put("elapsed_ns", SystemClock.elapsedRealtimeNanos())
                              .put("main_pending_since_ns", pendingSince.get());
                        logger.invoke(event);
                        // compareAndSet(0, now) claims the pending slot only when it is free, so a
                        // second task is never posted while one is waiting. If post fails, the
                        // slot is reset only if it still holds now. For example, 0 becomes 500,
                        // post returns false, and it goes back to 0 so the next tick can retry.
                        if (pendingSince.compareAndSet(0L, now) && !handler.post(new LivenessTask(pendingSince, now, condition, logger))) {
                           pendingSince.compareAndSet(now, 0L);
                        }

                        Compares.reportNetworkState(condition, cm, reference, logger);
                     } catch (Exception e) {
                        try {
                           JSONObject event = (new JSONObject()).put("kind", "liveness_unavailable").put("phone_ns", now);
                           logger.invoke(event);
                        } catch (Exception ignored) {
                        }
                     }

                     try {
                        // An interrupt during the sleep ends the loop, and the finally block still
                        // unregisters the callback.
                        Thread.sleep(5000L);
                     } catch (InterruptedException e) {
                        break;
                     }
                  }
               } finally {
                  if (registered && cm != null) {
                     try {
                        cm.unregisterNetworkCallback(cb);
                     } catch (Exception ignored) {
                     }
                  }
               }

               return;
            }
         }
      } catch (Throwable thrown) {
         // The throw keyword satisfies the compiler. sneakyThrow itself never returns normally, so
         // the original throwable propagates.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no check happens at run time and the throwable leaves
      // unchanged.
      throw (T)thrown;
   }
}
