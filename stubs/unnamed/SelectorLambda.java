// Stand-in for the default factory of a Compose material composition local, by kind: 18 is
// LocalRippleConfiguration's, whose configuration nothing here reads, so it gives none (null).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectorLambda implements Function0 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
