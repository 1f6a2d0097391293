package unnamed;

public final class ResumableSession extends ModifierNode implements Unwrapper {
   public Listener2 listener;
   public boolean closed;

   @Override
   public final Object asSelf(Object value) {
      return this;
   }
}
