/*
 * Provider whose variant picks the value it returns. Variant 0 returns the context's package name.
 * Every other variant builds an EventDatabaseHelper from the schema version, the context and a
 * fixed database name. The context is fetched again from contextProvider on each get, and no
 * result is cached.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements Provider {
   public final int variant;
   public final Provider contextProvider;

   public PackageNameProvider(Provider contextProvider, int variant) {
      this.variant = variant;
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      Object result;
      int variant = this.variant;
      Provider provider = this.contextProvider;
      switch(variant) {
         case 0:
            String packageName = ((Context)provider.get()).getPackageName();
            result = packageName;
            if (packageName == null) {
               // A null package name is reported through Errors.nullPointer. result is set to null
               // only if that call returns.
               Errors.nullPointer("Cannot return null from a non-@Nullable @Provides method");
               result = null;
            }
            break;
         default:
            Context context = (Context)provider.get();
            int schemaVersion = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
            result = new EventDatabaseHelper(schemaVersion, context, "com.google.android.datatransport.events");
      }

      return result;
   }
}
