package unnamed;

/**
 * A basketball league's rules as market terms and the live feed need them: its key ("nba" or
 * "euroleague", the basketball league of ServerMarketTerms), its league id, its quarter length (12
 * and 10 minutes: 48 and 40 regulation minutes) and its live rules version. As in
 * RulesVersions.forLive, "usa-nba" is the NBA and any other league id EuroLeague.
 */
public final class BasketballRules {
    public final String key;
    public final String leagueId;
    public final int quarterMinutes;
    public final String rulesVersion;

    private static final BasketballRules NBA = new BasketballRules("nba", "usa-nba", 12);
    private static final BasketballRules EUROLEAGUE = new BasketballRules("euroleague", "international-euroleague", 10);

    private BasketballRules(String key, String leagueId, int quarterMinutes) {
        this.key = key;
        this.leagueId = leagueId;
        this.quarterMinutes = quarterMinutes;
        this.rulesVersion = RulesVersions.forLive("basketball", leagueId);
    }

    public static BasketballRules forLeague(String leagueId) {
        return "usa-nba".equals(leagueId) ? NBA : EUROLEAGUE;
    }
}
