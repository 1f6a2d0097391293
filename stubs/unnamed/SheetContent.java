// Stand-in for Material 3's modal bottom sheet body (the sheet state, onDismissRequest and the
// settle callback): the stand-in's ModalBottomSheet shows the sheet's content itself, so this body
// adds no view of its own.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetContent {
    private SheetContent() {
    }

    public static void render(SheetModel sheet, Function0 onDismiss, Function1 onAction, Composer composer, int changed) {
    }
}
