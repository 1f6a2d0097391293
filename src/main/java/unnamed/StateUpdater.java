/*
 * One-argument callback that applies the captured PlaceableResult to the StateMachine it receives.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater extends Lambda implements Function1 {
   public final int mode;
   public final PlaceableResult state;

   public StateUpdater(PlaceableResult state, int mode) {
      super(1);
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      // Every mode makes the same call, StateMachine.apply with the state and two zeros, so mode
      // does not change the outcome; arg must be a StateMachine or the cast fails.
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
