/*
 * A modifier node whose event listener ignores every event.
 */
package unnamed;

public final class NoOpListener extends ModifierNode implements EventListener {
   @Override
   public final void onEvent(Event event) {
   }
}
