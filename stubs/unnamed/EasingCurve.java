// Stand-in for the body of a composable singleton lambda that CancellationChecker keeps
// (defaultSpring) and nothing composes: its content is not known, so it composes nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EasingCurve implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
