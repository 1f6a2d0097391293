// Stand-in for the library's window-focus helper that FocusAttachAction calls: tells the callback the
// view's window focus and the stored FocusState, unless telling is suppressed.
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FocusSupport {
    public static void attach(View view, AtomicReference state, FocusCallback callback, AtomicBoolean suppressed, String rootId) {
        if (!suppressed.get()) {
            callback.onFocusChanged(rootId, (FocusState) state.get(), view.hasWindowFocus());
        }
    }
}
