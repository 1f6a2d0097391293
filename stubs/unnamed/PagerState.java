// Stand-in for Jetpack Compose's PagerState: the page a HorizontalPager shows (a snapshot state, so a
// page change recomposes its readers) and how far it is scrolled off it, its page count, scrollToPage,
// and the target page a fling updates.
package unnamed;

public abstract class PagerState {
    private final IntState currentPage;
    /** The interactions (drags, presses) of the pager's own scrolling. */
    public final MutableInteractionSource interactions = new MutableInteractionSource();

    /** How far the pager is scrolled off the current page, in pages (-0.5 to 0.5). */
    public float currentPageOffsetFraction;
    /** The page a fling is headed for, -1 when none (Compose's programmaticScrollTargetPage). */
    public int programmaticScrollTargetPage = -1;

    protected PagerState(int currentPage, float currentPageOffsetFraction) {
        this.currentPage = new IntState(currentPage);
        this.currentPageOffsetFraction = currentPageOffsetFraction;
    }

    public int getCurrentPage() {
        return currentPage.getIntValue();
    }

    public abstract int getPageCount();

    /** Shows page at once (the stand-in pager does not animate); as in Compose, kept within the pages. */
    public void scrollToPage(int page) {
        currentPage.setIntValue(Math.max(0, Math.min(page, getPageCount() - 1)));
    }

    /** Whether a scroll is under way: never, as the stand-in pager jumps to its page. */
    public boolean isScrollInProgress() {
        return false;
    }

    /** The size of a page with its spacing in pixels; 0 until set, as the stand-in pager lays out no pages itself. */
    public int pageSizePx;

    public int pageSize() {
        return pageSizePx;
    }

    /** A page index kept within the pages. */
    public int coercePage(int page) {
        return Math.max(0, Math.min(page, getPageCount() - 1));
    }
    /** The pager's density (Compose's PagerState.density); the stand-in's is 1, as it measures no pages. */
    public Density density = Density.of(1.0F, 1.0F);

    /** The shown pages' layout: the page size above, no spacing, padding or viewport (the stand-in lays out no pages). */
    public PagerLayoutInfo layoutInfo() {
        return new PagerLayoutInfo(pageSizePx, 0, 0, 0, 0, 0, null, MeasureResult.of(0, 0), null, density, 0L);
    }

    /** A page's size with its spacing, in pixels. */
    public float pageSpan() {
        return pageSizePx;
    }

    /** A fling's remaining distance in pixels, rounded to whole pages past the current one, sets the target page. */
    public void update(ScrollConsumer scope, float remainingOffset) {
        float span = pageSpan();
        programmaticScrollTargetPage = coercePage(getCurrentPage() + (span != 0.0F ? Math.round(remainingOffset / span) : 0));
    }

    /** Compose's snapToItem: shows page scrolled by offsetFraction; the stand-in remeasures on a page change anyway. */
    public void reset(int page, float offsetFraction, boolean forceRemeasure) {
        scrollToPage(page);
        currentPageOffsetFraction = offsetFraction;
    }
}
