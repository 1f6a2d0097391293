package unnamed;

/**
 * Whether the matches screen (and its markets pager) runs its effects (filter reloads, live mode, scroll and filter
 * saving): a composition local that nothing provides yet, so it is on.
 */
public final class SortSettings {
    public static final CompositionLocal LocalShouldSort = new CompositionLocal(() -> Boolean.TRUE);

    private SortSettings() {
    }
}
