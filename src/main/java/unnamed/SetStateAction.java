/*
 * A no-argument callback that writes a fixed Boolean to a MutableState, or reads it, chosen by
 * kind. Kinds 0 and 3 set true, and 0 also records a "privacy_view" telemetry event. Kinds 1, 4
 * and any other value set false. Kind 2 returns the state's current value cast to ScreenState
 * instead of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
   public final int kind;
   public final MutableState state;

   public SetStateAction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch(this.kind) {
      case 0: {
         state.setValue(Boolean.TRUE);
         TelemetryManager instance = TelemetryManager.INSTANCE;
         TelemetryManager.recordEventWithDefaults("privacy_view", null, null, null, null);
         break;
      }
      case 1:
         state.setValue(Boolean.FALSE);
         break;
      case 2:
         return (ScreenState)state.getValue();
      case 3:
         state.setValue(Boolean.TRUE);
         break;
      case 4:
         state.setValue(Boolean.FALSE);
         break;
      default:
         state.setValue(Boolean.FALSE);
      }

      return unit;
   }
}
