package unnamed;

/**
 * Always produces Boolean.TRUE. INSTANCE is a shared zero-arity instance.
 */
public final class TrueSupplier extends FunctionBase implements Producer {
   public static final TrueSupplier INSTANCE = new TrueSupplier(0);

   public TrueSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object get() {
      return Boolean.TRUE;
   }
}
