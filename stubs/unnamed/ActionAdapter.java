// Stand-in for a lambda of Compose foundation's text magnifier: kind 3 is the magnifier's source center,
// the value of the animated center it wraps.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionAdapter implements Function0 {
    public final int kind;
    public final Function0 center;

    public ActionAdapter(int kind, Function0 center) {
        this.kind = kind;
        this.center = center;
    }

    @Override
    public Object invoke() {
        return center.invoke();
    }
}
