/*
 * Value type with four fixed ripple alphas, so every instance is equal, hashes alike and prints
 * the same text.
 */
package unnamed;

public final class RippleAlpha {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RippleAlpha)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the values in the order dragged, focused, hovered, then adds pressed last. The
      // result is a constant.
      int hash = FloatHashing.mix(0.08F, FloatHashing.mix(0.1F, Float.hashCode(0.16F) * 31, 31), 31);
      return Float.hashCode(0.1F) + hash;
   }

   @Override
   public final String toString() {
      return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
   }
}
