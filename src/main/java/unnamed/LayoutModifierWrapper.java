package unnamed;

/**
 * Adds nothing to LayoutModifierBase; it only passes info to its constructor.
 */
public final class LayoutModifierWrapper extends LayoutModifierBase {
   public LayoutModifierWrapper(LayoutModifierInfo info) {
      super(info);
   }
}
