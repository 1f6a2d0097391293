package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** The page count of MatchOddsUtils.MarketsSection's pager (kind 3): one page per market tab. */
public final class ListFactory implements Function0 {
    public final int kind;
    public final List list;

    public ListFactory(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        return this.list.size();
    }
}
