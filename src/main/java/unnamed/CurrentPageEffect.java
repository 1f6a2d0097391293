package unnamed;

/**
 * The effect that a markets pager starts for the bet of its current page, keyed by the bet's id
 * (MatchItemRenderer, MarketsSectionRenderer). The first commit keeps no body for it, so it only
 * holds its keyed group: a new bet id starts a new group and nothing else runs.
 */
public final class CurrentPageEffect {
    private CurrentPageEffect() {
    }

    public static void launch(String betId, Composer composer, int changed) {
        composer.startMovableGroup(-1288449126, betId);
        composer.endReplaceGroup();
    }
}
