package unnamed;

public final class WrappedSource extends LayoutModifier {
   /**
    * Adds no behaviour and passes src straight to the LayoutModifier constructor.
    */
   public WrappedSource(ModifierInfo src) {
      super(src);
   }
}
