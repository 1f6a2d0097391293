/*
 * Sets an accessibility content description on a semantics receiver, picking one of three fixed
 * texts from the three stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BonusStatusMessage implements Function1 {
   public final boolean bonusReceived;
   public final boolean spinUsed;
   public final boolean spinAvailable;

   public BonusStatusMessage(boolean bonusReceived, boolean spinUsed, boolean spinAvailable) {
      this.bonusReceived = bonusReceived;
      this.spinUsed = spinUsed;
      this.spinAvailable = spinAvailable;
   }

   @Override
   public final Object invoke(Object arg) {
      SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) arg;
      event.getClass();
      // bonusReceived wins first; otherwise the one-launch text needs the spin unused and
      // available, e.g. spinUsed=false with spinAvailable=true, and any other mix gives the
      // generic title.
      SemanticsKt.setContentDescription(event, this.bonusReceived?"Барабан: бонус получен":(!this.spinUsed && this.spinAvailable?"Барабан: доступен один запуск":"Ежедневный барабан"));
      return Unit.INSTANCE;
   }
}
