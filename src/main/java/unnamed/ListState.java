package unnamed;

/**
 * The value type of a screen state that PredictionLeagueScreen's delegate getter reads and casts;
 * no caller reads a member of it yet.
 */
public final class ListState {
}
