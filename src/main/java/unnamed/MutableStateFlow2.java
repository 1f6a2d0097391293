package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of MatchOddsUtils.MarketsSection's price pager (kind 0). The first commit keeps no
 * body for it; the pager's test tag already names it, so no property is added.
 */
public final class MutableStateFlow2 implements Function1 {
    public final PagerStateImpl pager;
    public final int kind;

    public MutableStateFlow2(PagerStateImpl pager, int kind) {
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
