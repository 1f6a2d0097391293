/*
 * Modifier element carrying a weight and a fill flag. create builds a SizeAndFlagNode from the two
 * values, and update copies the same values into an existing node, so the node follows the latest
 * element.
 */
package unnamed;

public final class WeightElement extends ModifierNodeElement {
   public final float weight;
   public final boolean fill;

   public WeightElement(float weight, boolean fill) {
      this.weight = weight;
      this.fill = fill;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      WeightElement element;
      if (other instanceof WeightElement) {
         element = (WeightElement) other;
      } else {
         element = null;
      }

      if (element == null) {
         return false;
      }

      // Equality uses exactly the two fields that create and update copy into the node.
      return this.weight == element.weight && this.fill == element.fill;
   }

   @Override
   public final int hashCode() {
      // The hash is Float.hashCode(weight) times 31 plus Boolean.hashCode(fill), built from the
      // same two fields that equals compares.
      int result = Float.hashCode(this.weight) * 31;
      return Boolean.hashCode(this.fill) + result;
   }

   @Override
   public final ModifierNode create() {
      SizeAndFlagNode node = new SizeAndFlagNode();
      node.width = this.weight;
      node.flag = this.fill;
      return node;
   }

   @Override
   public final void update(ModifierNode element) {
      // The node must be a SizeAndFlagNode like the ones create makes, since any other type throws
      // ClassCastException.
      SizeAndFlagNode node = (SizeAndFlagNode) element;
      node.width = this.weight;
      node.flag = this.fill;
   }
}
