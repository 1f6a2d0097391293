package unnamed;

/**
 * The two basketball leagues of the live quotes: the league key ("nba" | "euroleague"), the feed's
 * league id, the quarter length (12 minutes for the NBA, 10 for the Euroleague, so 48 and 40
 * regulation minutes) and the live rules version. Any league id but "usa-nba" is the Euroleague,
 * as in RulesVersions.
 */
public enum BasketballRules {
    NBA("nba", "usa-nba", 12),
    EUROLEAGUE("euroleague", "international-euroleague", 10);

    public final String key;
    public final String leagueId;
    public final int quarterMinutes;
    public final String rulesVersion;

    BasketballRules(String key, String leagueId, int quarterMinutes) {
        this.key = key;
        this.leagueId = leagueId;
        this.quarterMinutes = quarterMinutes;
        this.rulesVersion = RulesVersions.forLive("basketball", leagueId);
    }

    public static BasketballRules forLeague(String leagueId) {
        return NBA.leagueId.equals(leagueId) ? NBA : EUROLEAGUE;
    }

    /** A basketball phase is a quarter ("1" to "4"), the half-time break or overtime. */
    public static boolean isValidPhase(String phase) {
        return phase != null && ListUtils.listOf(new String[]{"1", "2", "3", "4", "halftime", "overtime"}).contains(phase);
    }

    /** Whether a stored phase is one that isValidPhase lets through. */
    public static boolean isKnownPhase(String phase) {
        return isValidPhase(phase);
    }

    /** The label of a basketball phase: "3" gives "3-я четверть"; no phase or an unknown one gives no label. */
    public static String phaseLabel(String phase) {
        if (!isValidPhase(phase)) {
            return null;
        }
        return phase.equals("halftime") ? "Перерыв" : phase.equals("overtime") ? "Овертайм" : phase + "-я четверть";
    }
}
