package unnamed;

/**
 * The match lists' density flag, which the root screen provides from the compact-matches setting
 * (AppPreferences) and the market and price rows read for their spacing; off where none is provided.
 */
public final class MatchListScreenKt {
    public static final CompositionLocal logoCache = new CompositionLocal(() -> Boolean.FALSE);

    private MatchListScreenKt() {
    }
}
