// Stand-in for Jetpack Compose's PagerState: the page a HorizontalPager shows (a snapshot state, so a
// page change recomposes its readers), its page count, and scrollToPage.
package unnamed;

public abstract class PagerState {
    private final IntState currentPage;
    /** The interactions (drags, presses) of the pager's own scrolling. */
    public final MutableInteractionSource interactions = new MutableInteractionSource();

    protected PagerState(int currentPage) {
        this.currentPage = new IntState(currentPage);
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
}
