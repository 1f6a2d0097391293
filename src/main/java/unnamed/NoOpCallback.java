/*
 * A shared Completable whose complete and cancel do nothing.
 */
package unnamed;

public final class NoOpCallback implements Completable {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   @Override
   public final void complete() {
   }

   @Override
   public final void cancel() {
   }
}
