package unnamed;

public final class DeferredAction implements Producer {
   public final int mode;
   public final Payload argument;
   public final BetTracker handler;

   public DeferredAction(BetTracker handler, Payload argument) {
      this.mode = 1;
      this.handler = handler;
      this.argument = argument;
   }

   @Override
   public final Object run() {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      BetTracker handler = this.handler;
      Payload argument = this.argument;
      switch(mode) {
      case 0:
         if (argument != null) {
            handler.handle(argument);
         }
         return unit;
      case 1:
         handler.handle(argument);
         return unit;
      default:
         if (argument != null) {
            handler.handle(argument);
         }
         return unit;
      }
   }

   public DeferredAction(Payload argument, BetTracker handler, int mode) {
      this.mode = mode;
      this.argument = argument;
      this.handler = handler;
   }
}
