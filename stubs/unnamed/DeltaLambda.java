// Stand-in for the function of Compose's rememberScrollableState: each delta goes to the latest
// delta function the state holds.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeltaLambda implements Function1 {
    public final State latest;
    public final int tag;

    public DeltaLambda(State latest, int tag) {
        this.latest = latest;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object delta) {
        return ((Function1) latest.getValue()).invoke(delta);
    }
}
