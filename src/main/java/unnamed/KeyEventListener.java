/*
 * Declares two key-event callbacks for delegatable nodes, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends DelegatableNode {
   boolean onPreKeyEvent(KeyEvent keyEvent);

   boolean onKeyEvent(KeyEvent keyEvent);
}
