package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The dot of one contest promotion page (renderContestPromo's indicator buttons): an 8 dp circle in
 * the accent color for the current page, muted for the others. Guess: the 8 dp size.
 */
public final class PageIndicatorContent implements Function2 {
    public final int page;
    public final int kind;
    public final PagerState pager;

    public PageIndicatorContent(int page, int kind, PagerState pager) {
        this.page = page;
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long color = this.pager.getCurrentPage() == this.page ? ContentColors.getAccent(composer) : ContentColors.getTextMuted(composer);
            BoxKt.Box(BackgroundKt.background(SizeKt.size(NoBrush.INSTANCE, 8.0F), color, Shapes.CIRCLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
