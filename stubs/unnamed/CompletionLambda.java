// Stand-in for Material 3's completion handler of a modal sheet's hide or settle: kind 1 calls the
// dismiss request once the sheet no longer shows.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionLambda implements Function1 {
    public final SheetModel sheet;
    public final Function0 onDismiss;
    public final int kind;

    public CompletionLambda(SheetModel sheet, Function0 onDismiss, int kind) {
        this.sheet = sheet;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (kind == 1 && !sheet.isVisible()) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
