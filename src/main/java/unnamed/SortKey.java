package unnamed;

import java.util.List;

/**
 * The match that BetMessages.BetEmptyState shows when it holds no bets: header (title, subtitle,
 * start time, sport, league and game), the teams with their scores, logos and score note, the
 * players of a tennis or esports match, and the match status.
 */
public final class SortKey {
    public final String title;
    public final String subtitle;
    public final long startTime;
    public final String sport;
    public final String game;
    public final String leagueCode;
    public final String leagueName;
    public final String homeTeam;
    public final String awayTeam;
    public final String homeScore;
    public final String awayScore;
    public final String scoreNote;
    public final String homeLogo;
    public final String awayLogo;
    public final List players;
    public final String status;

    public SortKey(String title, String subtitle, long startTime, String sport, String game, String leagueCode, String leagueName, String homeTeam, String awayTeam,
            String homeScore, String awayScore, String scoreNote, String homeLogo, String awayLogo, List players, String status) {
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.sport = sport;
        this.game = game;
        this.leagueCode = leagueCode;
        this.leagueName = leagueName;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.scoreNote = scoreNote;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
        this.players = players;
        this.status = status;
    }
}
