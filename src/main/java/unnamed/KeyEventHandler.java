package unnamed;

import android.view.KeyEvent;

/**
 * Forwards key events to optional handlers, each wrapped in KeyInput. preKeyHandler serves the
 * pre-event path.
 */
public final class KeyEventHandler extends BaseViewModel implements KeyEventListener {
   public BetTracker keyHandler;
   public BetTracker preKeyHandler;

   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      boolean handled;
      // With no handler set, the event is reported as not handled.
      if (this.keyHandler != null) {
         BetTracker handler = this.keyHandler;
         handled = (Boolean)handler.invoke(new KeyInput(event));
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onPreKeyEvent(KeyEvent event) {
      boolean handled;
      if (this.preKeyHandler != null) {
         BetTracker handler = this.preKeyHandler;
         handled = (Boolean)handler.invoke(new KeyInput(event));
      } else {
         handled = false;
      }

      return handled;
   }
}
