// Stand-in for Jetpack Compose's PagerState: the page a HorizontalPager shows.
package unnamed;

public final class PagerState {
    public int currentPage;

    public PagerState(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
