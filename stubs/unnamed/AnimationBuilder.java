// Stand-in for the draw block a Compose background hands to onDrawBehind (kind 13): it runs the
// given task in the draw scope it is called with.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationBuilder implements Function1 {
    private final int kind;
    private final Function1 task;

    public AnimationBuilder(int kind, Function1 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object invoke(Object scope) {
        task.invoke(scope);
        return Unit.INSTANCE;
    }
}
