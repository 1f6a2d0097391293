// Stand-in for the body of a composable singleton lambda that CancellationChecker keeps
// (secondarySpring, kind 1) and nothing composes: its content is not known, so it composes nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DampingCurve implements Function2 {
    public final int kind;

    public DampingCurve(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
