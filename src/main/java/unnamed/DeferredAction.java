/*
 * Wraps a one-argument handler and its argument as a no-argument function that returns Unit. The
 * mode decides how a null argument is handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
   public final int mode;
   public final Payload argument;
   public final Function1 handler;

   /**
    * This constructor fixes mode 1, so the handler is called even when the argument is null.
    */
   public DeferredAction(Function1 handler, Payload argument) {
      this.mode = 1;
      this.handler = handler;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Function1 handler = this.handler;
      Payload argument = this.argument;
      // Only mode 1 passes a null argument through. Mode 0 and every other mode skip the call when
      // the argument is null.
      switch(mode) {
      case 0:
         if (argument != null) {
            handler.invoke(argument);
         }
         return unit;
      case 1:
         handler.invoke(argument);
         return unit;
      default:
         if (argument != null) {
            handler.invoke(argument);
         }
         return unit;
      }
   }

   public DeferredAction(Payload argument, Function1 handler, int mode) {
      this.mode = mode;
      this.argument = argument;
      this.handler = handler;
   }
}
