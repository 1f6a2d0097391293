// Stand-in for the scroll block of Jetpack Compose's ScrollableNode.onKeyEvent (page up or down):
// scrolls by amount (an Offset) as user input.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollStep implements Function2 {
    public final long amount;

    public ScrollStep(long amount, Object completion) {
        this.amount = amount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((ScrollSession) scope).scrollBy(1, amount);
        return Unit.INSTANCE;
    }
}
