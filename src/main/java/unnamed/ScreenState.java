package unnamed;

/**
 * The state of a screen that pages through one list (ResultMapper's page merge, SetStateAction's
 * read): the filter it shows, the list loaded so far, whether a first load or a further page is in
 * flight, the last error and the selected entry. The field order is read from the merge's copy call.
 */
public final class ScreenState {
    public final Object filter;
    public final PagedList list;
    public final boolean loading;
    public final boolean appending;
    public final String error;
    public final Object selected;

    public ScreenState(Object filter, PagedList list, boolean loading, boolean appending, String error, Object selected) {
        this.filter = filter;
        this.list = list;
        this.loading = loading;
        this.appending = appending;
        this.error = error;
        this.selected = selected;
    }

    /** A copy of state; bit i of keep keeps state's field i (in constructor order), else the given one is used. */
    public static ScreenState copy(ScreenState state, Object filter, PagedList list, boolean loading, boolean appending,
            String error, Object selected, int keep) {
        return new ScreenState((keep & 1) != 0 ? state.filter : filter, (keep & 2) != 0 ? state.list : list,
                (keep & 4) != 0 ? state.loading : loading, (keep & 8) != 0 ? state.appending : appending,
                (keep & 16) != 0 ? state.error : error, (keep & 32) != 0 ? state.selected : selected);
    }
}
