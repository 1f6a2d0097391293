// Stand-in for Compose's kind-numbered singleton blocks: WindowBoundsProvider keeps kind 8 as a
// constant, and DailyBonusContent's result text takes kind 15 as its semantics block. The stand-in's
// semantics keep no property these blocks set, so each returns Unit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
