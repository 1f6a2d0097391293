package unnamed;

import android.content.Intent;

/** What handles an intent on TaskDispatcher's kind 9 (nothing constructs that kind; no handler is known). */
public interface IntentHandler {
    void handle(Intent intent);
}
