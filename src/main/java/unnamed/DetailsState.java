package unnamed;

/**
 * The value type of a screen state that PredictionLeagueScreen's delegate getter reads and casts:
 * the bet confirmation whose details are open, or null.
 */
public final class DetailsState {
    public LiveConsentScreen current;
}
