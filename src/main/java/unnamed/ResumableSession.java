/*
 * A modifier node that hands itself back as parent data, ignoring the incoming value.
 */
package unnamed;

public final class ResumableSession extends ModifierNode implements Unwrapper {
   public Alignment listener;
   public boolean closed;

   @Override
   public final Object modifyParentData(Object value) {
      return this;
   }
}
