package unnamed;

/**
 * Adds nothing to e04; it only passes info to its constructor.
 */
public final class LayoutModifierWrapper extends e04 {
   public LayoutModifierWrapper(g04 info) {
      super(info);
   }
}
