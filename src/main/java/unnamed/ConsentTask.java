/*
 * A Callable that runs one of several jobs chosen by kind, which the constructors set: the engine
 * constructor sets kind 2, the store constructor sets kind 3, and the service constructor takes
 * kind from its caller. Kind 0 looks a string up in the engine's store, kind 1 wraps the app's
 * loaded settings in a SettingsParcel, and kind 2 returns the app instance id only when analytics
 * storage consent is granted. Every other kind writes a flag snapshot through file storage. Each
 * branch of call casts target and argument back to the types its constructor stored.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.logging.Level;

public final class ConsentTask implements Callable {
   public final Object target;
   public final Object argument;
   public final int kind;

   public ConsentTask(ConnectionStore store, FlagSnapshot snapshot) {
      this.kind = 3;
      this.argument = store;
      this.target = snapshot;
   }

   /**
    * requireNonNull makes a null engine fail at construction instead of later inside call.
    */
   public ConsentTask(MeasurementEngine engine, AppInfo app) {
      this.kind = 2;
      this.argument = app;
      Objects.requireNonNull(engine);
      this.target = engine;
   }

   /**
    * Only kinds 0 and 1 read target as a service; any other kind casts it to a different type in
    * call.
    */
   public ConsentTask(MeasurementServiceImpl service, Object argument, int kind) {
      this.kind = kind;
      this.argument = argument;
      this.target = service;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      String appInstanceId = null;
      Object target = this.target;
      Object argument = this.argument;
      switch (kind) {
         case 0: {
            MeasurementEngine engine = ((MeasurementServiceImpl) target).engine;
            // ensureReady runs before the store or the settings are touched in both service
            // branches.
            engine.ensureReady();
            MeasurementStore store = engine.store;
            MeasurementEngine.requireInitialized(store);
            return store.lookup((String) argument);
         }
         case 1: {
            MeasurementEngine engine = ((MeasurementServiceImpl) target).engine;
            engine.ensureReady();
            AppInfo app = (AppInfo) argument;
            return new SettingsParcel(engine.loadSettings(app.appId));
         }
         case 2: {
            AppInfo app = (AppInfo) argument;
            String appId = app.appId;
            // The app id is checked before any consent is read for it.
            ClipDataFactory.checkNotEmpty(appId);
            MeasurementEngine engine = (MeasurementEngine) target;
            ConsentState consent = engine.getConsent(appId);
            ConsentType type = ConsentType.ANALYTICS_STORAGE;
            // Both the stored consent and the app's own settings must allow analytics storage.
            if (consent.isGranted(type) && ConsentState.parse(100, app.consentSettings).isGranted(type)) {
               appInstanceId = engine.loadApp(app).getAppInstanceId();
            } else {
               engine.logger().warning.message("Analytics storage consent denied. Returning null app instance id");
            }
            // Still null when either consent check failed, after the warning was logged.
            return appInstanceId;
         }
         default: {
            ConnectionStore store = (ConnectionStore) argument;
            FlagSnapshot snapshot = (FlagSnapshot) target;
            FlagStorage storage = (FlagStorage) store.storage;
            StorageOp[] options = {new StorageOp(27, false)};
            // IO and runtime failures are logged with the store name and swallowed, so this branch
            // returns null whether or not the write succeeded.
            try {
               FileStorage fileStorage = (FileStorage) storage.backend.get();
               Uri uri = (Uri) store.uri;
               StorageOp op = new StorageOp(snapshot);
               op.options = options;
               fileStorage.open(uri, op);
            } catch (IOException | RuntimeException e) {
               LogHelper.log(Level.WARNING, storage.getLogger(), e, "Failed to update snapshot for %s flags may be stale.",
                     (String) store.name);
            }
            return null;
         }
      }
   }
}
