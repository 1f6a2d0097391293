/*
 * Zero-argument function whose invoke always returns Boolean.TRUE. The shared INSTANCE is built
 * with arity 0.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TrueSupplier extends Lambda implements Function0 {
   public static final TrueSupplier INSTANCE = new TrueSupplier(0);

   public TrueSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Boolean.TRUE;
   }
}
