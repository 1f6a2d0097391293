package unnamed;

public final class SizeAndFlagNode extends ModifierNode implements Unwrapper {
   public boolean flag;
   public float width;

   @Override
   public final Object modifyParentData(Object parentData) {
      Holder holder;
      if (parentData instanceof Holder) {
         holder = (Holder)parentData;
      } else {
         holder = null;
      }

      if (holder == null) {
         holder = new Holder();
      }

      holder.weight = this.width;
      holder.fill = this.flag;
      return holder;
   }
}
