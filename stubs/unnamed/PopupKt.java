// Stand-in for Jetpack Compose's Popup: an android.app.Dialog showing the content, dismissed through
// onDismissRequest (if any).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupKt {
    private PopupKt() {
    }

    public static void Popup(Object popupPositionProvider, Function0 onDismissRequest, Object properties,
            Object content, Composer composer, int changed, int defaults) {
        WindowContent.show(composer, onDismissRequest, (c, ch) -> {
            LibraryNodes.content(content, null, (Composer) c);
            return Unit.INSTANCE;
        });
    }
}
