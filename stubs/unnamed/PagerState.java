// Stand-in for Jetpack Compose's PagerState: the page a HorizontalPager shows, and scrollToPage.
package unnamed;

public final class PagerState {
    public int currentPage;
    /** The interactions (drags, presses) of the pager's own scrolling. */
    public final MutableInteractionSource interactions = new MutableInteractionSource();

    public PagerState(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows page at once (the stand-in pager does not animate). */
    public void scrollToPage(int page) {
        currentPage = page;
    }

    /** Whether a scroll is under way: never, as the stand-in pager jumps to its page. */
    public boolean isScrollInProgress() {
        return false;
    }
}
