/*
 * Concrete binder proxy that hands the binder, descriptor and code straight to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxyBase {
   public BinderServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
