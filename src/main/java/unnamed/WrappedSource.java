package unnamed;

public final class WrappedSource extends DefaultInstanceParser {
   /**
    * Adds no behaviour and passes src straight to the DefaultInstanceParser constructor.
    */
   public WrappedSource(ModifierInfo src) {
      super(src);
   }
}
