// Stand-in for Material 3's settle coroutine of a modal sheet: launched on the sheet's scope, it
// settles the sheet at the fling velocity.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AnimateTask implements Function2 {
    public final SheetModel sheet;
    public final float velocity;

    public AnimateTask(SheetModel sheet, float velocity, Continuation completion) {
        this.sheet = sheet;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sheet.settle(velocity);
        return Unit.INSTANCE;
    }
}
