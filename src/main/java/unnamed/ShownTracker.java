package unnamed;

/**
 * What ResultMapper's kind 6 marks items as shown with: the owner the record belongs to (key) and
 * the record store it saves the "shown" object to.
 */
public final class ShownTracker {
   public final Object key;
   public final Object store;

   public ShownTracker(Object key, Object store) {
      this.key = key;
      this.store = store;
   }
}
