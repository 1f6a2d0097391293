package unnamed;

/**
 * What PredictionLeagueScreen.Placeholder lays out (ContentLambda2 variant 11 draws it). Nothing
 * builds one and no member of it is read anywhere, so it holds nothing yet.
 */
public final class PlaceholderData {
}
