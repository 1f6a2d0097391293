package unnamed;

/**
 * A paged list as its load-more button sees it: whether the next page is loading.
 */
public final class PagingState {
    public final boolean loading;

    public PagingState(boolean loading) {
        this.loading = loading;
    }
}
