// Stand-in for the long-click action of Material3's tooltip anchor semantics: shows the tooltip and
// answers that the action was handled. The stand-in's show is immediate, so nothing is launched in scope.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class TooltipShowAction implements Function0 {
    public final CoroutineScope scope;
    public final ActionTarget state;

    public TooltipShowAction(CoroutineScope scope, ActionTarget state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.show();
        return Boolean.TRUE;
    }
}
