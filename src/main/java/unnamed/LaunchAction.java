package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The close button of a bottom sheet (ComposeLambdaDispatcher kind 8): Material 3's
 * scope.launch { sheetState.hide() }. The stand-in sheet hides at once, so nothing is launched on the
 * scope; it is kept as the caller hands it in.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetModel sheet;
    public final int kind;

    public LaunchAction(CoroutineScope scope, SheetModel sheet, int kind) {
        this.scope = scope;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.sheet.hide();
        return Unit.INSTANCE;
    }
}
