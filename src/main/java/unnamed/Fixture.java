package unnamed;

import java.util.List;

/**
 * One fixture of the odds feed that SportsFeedUtils.parseFixtures reads: the match, its quotes and
 * odds state, logos and team pages, and for basketball the contest date and reference markets.
 */
public final class Fixture {
    public final String id;
    public final String league;
    public final String home;
    public final String away;
    public final long kickoff;
    public final String status;
    public final String score;
    public final List quotes;
    public final Long observedAt;
    public final String oddsState;
    public final String homeLogo;
    public final String awayLogo;
    public final String sport;
    public final String source;
    public final String leagueId;
    public final String leagueLogo;
    public final String discipline;
    public final Integer bestOf;
    public final String homeTeamUrl;
    public final String awayTeamUrl;
    public final String contestDate;
    public final List referenceMarkets;

    public Fixture(String id, String league, String home, String away, long kickoff, String status, String score,
            List quotes, Long observedAt, String oddsState, String homeLogo, String awayLogo, String sport,
            String source, String leagueId, String leagueLogo, String discipline, Integer bestOf,
            String homeTeamUrl, String awayTeamUrl, String contestDate, List referenceMarkets) {
        this.id = id;
        this.league = league;
        this.home = home;
        this.away = away;
        this.kickoff = kickoff;
        this.status = status;
        this.score = score;
        this.quotes = quotes;
        this.observedAt = observedAt;
        this.oddsState = oddsState;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
        this.sport = sport;
        this.source = source;
        this.leagueId = leagueId;
        this.leagueLogo = leagueLogo;
        this.discipline = discipline;
        this.bestOf = bestOf;
        this.homeTeamUrl = homeTeamUrl;
        this.awayTeamUrl = awayTeamUrl;
        this.contestDate = contestDate;
        this.referenceMarkets = referenceMarkets;
    }

    /** The key that tells fixtures apart in one batch: ids are unique within a sport. */
    public final String build() {
        return this.sport + ":" + this.id;
    }
}
