package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of a contest promotion page dot (renderContestPromo): it is described by its page's
 * heading. The pager is kept with it, as the caller rebuilds the block when it changes.
 */
public final class PageSemantics implements Function1 {
    public final int page;
    public final List headings;
    public final PagerState pager;

    public PageSemantics(int page, List headings, PagerState pager) {
        this.page = page;
        this.headings = headings;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, (String) this.headings.get(this.page));
        return Unit.INSTANCE;
    }
}
