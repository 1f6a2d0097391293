/*
 * Layout node that delegates measuring to measureBlock, passing it the context, the measurable and
 * the raw constraints wrapped in LayoutConstraints.
 */
package unnamed;

public final class LayoutModifier2 extends ModifierNode implements LayoutModifierNode {
   public ThreeArgFunction measureBlock;

   @Override
   public final MeasureResult measure(MeasureContext context, Measurable measurable, long constraints) {
      // measureBlock must be set before measure is called.
      return (MeasureResult)this.measureBlock.invoke(context, measurable, new LayoutConstraints(constraints));
   }

   @Override
   public final String toString() {
      return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
   }
}
