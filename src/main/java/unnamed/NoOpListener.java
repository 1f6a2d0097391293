package unnamed;

public final class NoOpListener extends BaseViewModel implements EventListener {
   @Override
   public final void onEvent(Event event) {
   }
}
