package unnamed;

/**
 * All three branches make the same call: apply the held state to the StateMachine argument, so
 * mode changes nothing.
 */
public final class StateUpdater extends AbstractLambda implements Callback3 {
   public final int mode;
   public final PlaceableResult state;

   public StateUpdater(PlaceableResult state, int mode) {
      super(1);
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.mode) {
         case 0:
            StateMachine.apply((StateMachine)arg, this.state, 0, 0);
            return Unit.INSTANCE;
         case 1:
            StateMachine.apply((StateMachine)arg, this.state, 0, 0);
            return Unit.INSTANCE;
         default:
            StateMachine.apply((StateMachine)arg, this.state, 0, 0);
            return Unit.INSTANCE;
      }
   }
}
