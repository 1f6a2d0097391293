/*
 * Parent-data node that copies width into weight and flag into fill of a RowColumnParentData. It
 * reuses the incoming holder, or creates a new one when parentData is null or of another type.
 */
package unnamed;

public final class SizeAndFlagNode extends ModifierNode implements Unwrapper {
   public boolean flag;
   public float width;

   @Override
   public final Object modifyParentData(Object parentData) {
      RowColumnParentData holder;
      if (parentData instanceof RowColumnParentData) {
         holder = (RowColumnParentData)parentData;
      } else {
         holder = null;
      }

      if (holder == null) {
         holder = new RowColumnParentData();
      }

      holder.weight = this.width;
      holder.fill = this.flag;
      return holder;
   }
}
