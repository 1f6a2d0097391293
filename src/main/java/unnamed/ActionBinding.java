package unnamed;

import android.app.Dialog;

/**
 * What a DisposableEffect returns: kind picks what dispose undoes, and first and second are cast
 * for it, so kind and the objects must match.
 */
public final class ActionBinding implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionBinding(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 6:
                // The coordinator registered by the effect is taken off again.
                ((VeilTransition) this.first).listeners.remove((VeilTransition) this.second);
                return;
            case 8:
                ((VeilTransition) this.first).observers.remove((VeilListener) this.second);
                return;
            case 10:
                // The dialog shown by the effect is dismissed with it.
                ((Dialog) this.first).dismiss();
                return;
            default:
                // Kinds 2, 5, 7 and 11 registered nothing, so there is nothing to undo.
                return;
        }
    }
}
