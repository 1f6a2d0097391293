// Stand-in for Jetpack Compose Material's ModalBottomSheet: an android.app.Dialog showing the sheet's
// content (a ColumnScope lambda), dismissed through onDismissRequest.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Only onDismissRequest, modifier and content are used here; sheet state, shape, colours, drag
 * handle, insets and properties are ignored, unlike Material's ModalBottomSheet, which applies
 * them.
 */
public final class ModalBottomSheetKt {
    private ModalBottomSheetKt() {
    }

    public static void ModalBottomSheet(Function0 onDismissRequest, Object modifier, Object sheetState,
            float sheetMaxWidth, boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor,
            long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, Object content,
            Composer composer, int changed, int defaults) {
        WindowContent.show(composer, onDismissRequest, (c, ch) -> {
            Composer sheet = (Composer) c;
            LibraryNodes.container(sheet, modifier, context -> LibraryNodes.linear(context, false),
                    () -> LibraryNodes.content(content, ContentScope.INSTANCE, sheet));
            return Unit.INSTANCE;
        });
    }
}
