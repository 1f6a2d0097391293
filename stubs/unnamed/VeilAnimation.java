// Stand-in for the placeholder (veil) library's animation spec: passed along with its transition,
// and the colour animation a veil node draws with.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VeilAnimation {
    /**
     * The animated colour of a veil draw: the stand-in does not animate, so the state holds the
     * target colour targetValue gives at once (initialValue, the spec and the finished listener are
     * not used).
     */
    public State animate(Function0 targetValue, Object initialValue, Object spec, Function1 finishedListener) {
        return SnapshotState.mutableStateOf(targetValue.invoke());
    }
}
