// Stand-in for the library's window-focus listener that FocusAttachAction adds to a view's tree: on each
// change it attaches again through FocusSupport.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final AtomicReference state;
    public final View view;
    public final FocusCallback callback;
    public final AtomicBoolean suppressed;
    public final String rootId;

    public FocusListener(AtomicReference state, View view, FocusCallback callback, AtomicBoolean suppressed, String rootId) {
        this.state = state;
        this.view = view;
        this.callback = callback;
        this.suppressed = suppressed;
        this.rootId = rootId;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        FocusSupport.attach(view, state, callback, suppressed, rootId);
    }
}
