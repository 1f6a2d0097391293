/*
 * Modifier node that passes key events to optional handlers: onKeyEvent uses keyHandler and
 * onPreKeyEvent uses preKeyHandler, each wrapping the event in a KeyInput and returning the
 * handler's Boolean. If a handler is null, its event is reported as not handled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;

public final class KeyEventHandler extends ModifierNode implements KeyEventListener {
   public Function1 keyHandler;
   public Function1 preKeyHandler;

   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      boolean handled;
      if (this.keyHandler != null) {
         Function1 handler = this.keyHandler;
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
         Function1 handler = this.preKeyHandler;
         handled = (Boolean)handler.invoke(new KeyInput(event));
      } else {
         handled = false;
      }

      return handled;
   }
}
