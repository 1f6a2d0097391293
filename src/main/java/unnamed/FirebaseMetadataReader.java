/*
 * Reads Firebase session settings from the app's manifest metadata Bundle, which is loaded once in
 * the constructor. Each getter returns null when its key is absent, so callers can tell "unset"
 * from a real value. awaitConfig has nothing to load and completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseMetadataReader implements SessionConfig {
   public final Bundle metaData;

   public FirebaseMetadataReader(Context context) {
      try {
         // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled in.
         Bundle appMetaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
         // Missing metadata becomes an empty Bundle, so the getters never see null.
         this.metaData = appMetaData == null ? Bundle.EMPTY : appMetaData;
      } catch (Throwable thrown) {
         // Failures such as an unknown package are rethrown as they are, checked exceptions
         // included, without wrapping.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Boolean getSessionsEnabled() {
      Bundle bundle = this.metaData;
      return bundle.containsKey("firebase_sessions_enabled") ? bundle.getBoolean("firebase_sessions_enabled") : null;
   }

   @Override
   public final Double getSamplingRate() {
      Bundle bundle = this.metaData;
      return bundle.containsKey("firebase_sessions_sampling_rate") ? bundle.getDouble("firebase_sessions_sampling_rate") : null;
   }

   @Override
   public final Duration getRestartTimeout() {
      Bundle bundle = this.metaData;
      if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
         // The manifest value is an int count of seconds, turned into a Duration.
         return DurationsKt.durationOf(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS);
      } else {
         return null;
      }
   }

   @Override
   public final Object awaitConfig(Continuation continuation) {
      return Unit.INSTANCE;
   }

   /**
    * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
    * return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
