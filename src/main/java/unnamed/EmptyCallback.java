/*
 * Result listener that ignores every result it receives.
 */
package unnamed;

public final class EmptyCallback implements ResultListener {
   @Override
   public final void onResult(Object event) {
   }
}
