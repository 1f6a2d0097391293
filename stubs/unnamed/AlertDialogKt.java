// Stand-in for Jetpack Compose Material's AlertDialog: an android.app.Dialog showing the title, the
// text and the buttons, dismissed through onDismissRequest.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Unlike Compose Material's AlertDialog, the shape, colour arguments and properties are ignored;
 * the title and text are stacked above an end-aligned row of buttons.
 */
public final class AlertDialogKt {
    private AlertDialogKt() {
    }

    public static void AlertDialog(Function0 onDismissRequest, Object confirmButton, Object modifier,
            Object dismissButton, Object title, Object text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, Object properties,
            Composer composer, int changed, int defaults) {
        WindowContent.show(composer, onDismissRequest, (c, ch) -> {
            Composer dialog = (Composer) c;
            LibraryNodes.container(dialog, modifier, context -> LibraryNodes.linear(context, false), () -> {
                LibraryNodes.content(title, null, dialog);
                LibraryNodes.content(text, null, dialog);
                LibraryNodes.container(dialog, null, context -> {
                    LinearLayout buttons = LibraryNodes.linear(context, true);
                    buttons.setGravity(Gravity.END);
                    return buttons;
                }, () -> {
                    LibraryNodes.content(dismissButton, null, dialog);
                    LibraryNodes.content(confirmButton, null, dialog);
                });
            });
            return Unit.INSTANCE;
        });
    }
}
