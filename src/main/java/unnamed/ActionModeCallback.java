/*
 * Adapts an ActionModeOwner to Function1, and kind picks one of four actions. Kind 0 runs a
 * Function0 on the owner's view thread, kind 1 invalidates the current ActionMode and kind 2
 * invalidates its content rectangle. Any other kind refreshes the content host and returns an
 * ActionFinisher. Kinds 1 and 2 do nothing while owner.actionMode is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeCallback implements Function1 {
    public final int kind;
    public final ActionModeOwner owner;

    public ActionModeCallback(ActionModeOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionModeOwner owner = this.owner;
        switch(kind) {
            case 0:
                Function0 callback = (Function0)arg;
                View view = owner.view;
                Handler handler = view.getHandler();
                // Run directly on the view's own thread, otherwise post to its handler
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    // Reached when the loopers differ, including when the view has no handler but
                    // this thread has a Looper; the handler is read again and a null one drops the
                    // callback. With no handler and no Looper on this thread, both sides above are
                    // null, so the callback runs inline.
                    handler = view.getHandler();
                    if (handler != null) {
                        handler.post(new InvalidateRunnable(2, callback));
                    }
                }

                return unit;
            case 1:
                ActionMode actionMode = owner.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }

                return unit;
            case 2:
                ActionMode contentMode = owner.actionMode;
                if (contentMode != null) {
                    contentMode.invalidateContentRect();
                }

                return unit;
            default:
                Context2 context = (Context2)arg;
                owner.contentHost.refresh();
                return new ActionFinisher(3, owner);
        }
    }
}
