package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.ThreadContextKt;

import android.view.KeyEvent;

/**
 * kotlinx.coroutines thread-context elements: update installs a context's thread-local values and
 * returns the old ones, restore puts them back. enter and restore are the same pair. keyEventType is
 * Compose's type of a key event, which the text field's key handling reads through this holder.
 */
public abstract class FlowCollector2 {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** Compose's KeyEvent.type of an Android key event: 2 key down, 1 key up, 0 any other action. */
    public static int keyEventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
