package unnamed;

/**
 * The rules version a live market of a sport must carry; basketball's depends on the league hint ("usa-nba" for the NBA).
 */
public final class RulesVersions {
    private RulesVersions() {
    }

    public static String forLive(String sport, String leagueHint) {
        switch (sport) {
            case "football":
                return "football-live-regulation-v1";
            case "hockey":
                return "hockey-live-regulation-v1";
            case "basketball":
                return "usa-nba".equals(leagueHint) ? "nba-live-points-ot-v1" : "euroleague-live-points-ot-v1";
            case "tennis":
                return "tennis-live-whole-match-v1";
            default:
                return null;
        }
    }
}
