// Stand-in for Jetpack Compose's KeyEvent: wraps the Android key event handed to key input nodes.
package unnamed;

import android.view.KeyEvent;

public final class KeyInput {
    public final KeyEvent event;

    public KeyInput(KeyEvent event) {
        this.event = event;
    }
}
