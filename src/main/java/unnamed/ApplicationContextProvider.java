/*
 * Supplies a value built from a stored context: mode 1 requires a non-null context and keeps its
 * application context, any other mode keeps the context as given, and get passes the stored
 * context to CoroutineRunner.fromContext.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class ApplicationContextProvider implements InstanceProvider {
   public final Context appContext;

   public ApplicationContextProvider(Context context, int mode) {
      switch (mode) {
         case 1:
            new ConcurrentHashMap<>();
            Checks.checkArgument(context != null, "Context cannot be null");
            this.appContext = context.getApplicationContext();
            return;
         default:
            this.appContext = context;
            return;
      }
   }

   @Override
   public Object get() {
      Object module = ContextModule.INSTANCE;
      return CoroutineRunner.fromContext(this.appContext);
   }
}
