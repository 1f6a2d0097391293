// Stand-in for Jetpack Compose's DefaultPagerState, what rememberPagerState gives: a PagerState whose
// page count is read from a producer the composition sets on each pass.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerStateImpl extends PagerState {
    /** The page-count producer (a Function0 giving an Integer). */
    public final MutableState pageCountState;
    /** DefaultPagerState's companion, which holds its saver. */
    public static final Object Companion = new Object();

    public PagerStateImpl(int currentPage, float currentPageOffsetFraction, Function0 pageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.pageCountState = SnapshotState.mutableStateOf(pageCount);
    }

    @Override
    public int getPageCount() {
        return (Integer) ((Function0) pageCountState.getValue()).invoke();
    }
}
