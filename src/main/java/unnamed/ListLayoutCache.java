package unnamed;

/**
 * What the matches list remembers per position key (MatchesContent): whether its saved scroll
 * position has been restored yet (ListLoadEffect does it once, when the list first has rows).
 */
public final class ListLayoutCache {
    public boolean restored;
}
