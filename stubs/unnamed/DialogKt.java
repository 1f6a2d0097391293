// Stand-in for Jetpack Compose's Dialog: the content composed in an android.app.Dialog, dismissed
// through onDismissRequest.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogKt {
    private DialogKt() {
    }

    public static void Dialog(Function0 onDismissRequest, DialogProperties properties, Object content, Composer composer, int changed) {
        WindowContent.show(composer, onDismissRequest, (c, ch) -> {
            LibraryNodes.content(content, null, (Composer) c);
            return Unit.INSTANCE;
        });
    }
}
