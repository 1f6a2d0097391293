// Stand-in for Jetpack Compose's pointerInput modifier: its handler runs on the node's view with the
// view's touch events (PointerInputNode). The stand-in makes the view anew at each composition, so the
// handler starts over with each view and the keys restart nothing more.
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerInputFilterKt {
    private SuspendingPointerInputFilterKt() {
    }

    public static ChainableStep pointerInput(ChainableStep modifier, Object key, PointerInputEventHandler block) {
        return modifier.then(new PointerInputModifier(block));
    }

    public static ChainableStep pointerInput(ChainableStep modifier, Object key1, Object key2, PointerInputEventHandler block) {
        return modifier.then(new PointerInputModifier(block));
    }

    /** One pointerInput element of a chain. */
    static final class PointerInputModifier extends ViewModifier {
        final PointerInputEventHandler handler;

        PointerInputModifier(PointerInputEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void applyTo(View view) {
            new PointerInputNode(view, handler);
        }
    }
}
