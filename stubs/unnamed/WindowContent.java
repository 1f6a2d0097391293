// Stand-in part of Jetpack Compose's Dialog / ModalBottomSheet / Popup: content composed in its own
// composition and shown in an android.app.Dialog while the composable stays in the composition. As in
// Compose, the window's content sees the composition locals provided where the window is composed.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class WindowContent implements RememberObserver {
    private static final int KEY = -1_370_209_281;

    Function0 onDismissRequest;
    Function2 content;
    /** The composition locals where the window is composed, which its content sees. */
    CompositionLocalMap parentLocals = CompositionLocalMap.EMPTY;
    private Dialog dialog;
    private Composition composition;

    private WindowContent() {
    }

    /** Shows content in a dialog; onDismissRequest runs on back press or an outside touch. */
    static void show(Composer composer, Function0 onDismissRequest, Function2 content) {
        composer.startReplaceGroup(KEY);
        Object value = composer.rememberedValue();
        if (value == SlotTable.EMPTY) {
            value = new WindowContent();
            composer.updateRememberedValue(value);
        }
        WindowContent window = (WindowContent) value;
        window.onDismissRequest = onDismissRequest;
        window.content = content;
        window.parentLocals = composer.currentCompositionLocalMap();
        // The dialog needs a Context: the host's, given when it shows this (hidden) node.
        LibraryNodes.leaf(composer, null, context -> {
            window.compose(context);
            View anchor = new View(context);
            anchor.setVisibility(View.GONE);
            return anchor;
        });
        composer.endReplaceGroup();
    }

    private void compose(Context context) {
        if (dialog == null) {
            LinearLayout frame = LibraryNodes.linear(context, false);
            dialog = new Dialog(context);
            dialog.setContentView(frame);
            dialog.setOnCancelListener(d -> {
                if (onDismissRequest != null) {
                    onDismissRequest.invoke();
                }
            });
            composition = new Composition((c, changed) -> {
                ((Composer) c).composition.locals.stack.add(new java.util.HashMap<>(parentLocals.values));
                try {
                    return content.invoke(c, changed);
                } finally {
                    ((Composer) c).composition.locals.stack.remove(((Composer) c).composition.locals.stack.size() - 1);
                }
            }, node -> {
                frame.removeAllViews();
                for (LayoutNode child : ((LayoutNode) node).children) {
                    frame.addView(ComposeHostView.render(context, child));
                }
                return Unit.INSTANCE;
            });
            dialog.show();
        }
        composition.compose();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        if (dialog != null) {
            dialog.dismiss();
            composition.dispose();
        }
    }
}
