// Stand-in for the library's disposal of FocusAttachAction's effect: removes the window-focus listener
// from the view's tree.
package unnamed;

import android.view.View;

public final class FocusHandle implements DisposableEffectResult {
    public final View view;
    public final FocusListener listener;
    public final FocusCallback callback;
    public final String rootId;
    public final int kind;

    public FocusHandle(View view, FocusListener listener, FocusCallback callback, String rootId, int kind) {
        this.view = view;
        this.listener = listener;
        this.callback = callback;
        this.rootId = rootId;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        view.getViewTreeObserver().removeOnWindowFocusChangeListener(listener);
    }
}
