package unnamed;

/** The header a page of a PagedList carries; merging keeps the newest page's header. */
public final class ListHeader {
}
