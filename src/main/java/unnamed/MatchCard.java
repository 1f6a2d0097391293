package unnamed;

import java.util.List;

/**
 * A match as ComposeLambdaDispatcher case 4 shows it: sport, teams and their logo addresses, the
 * title (league), phase, minute and added time, the tennis state, the score and its note, whether
 * the data is still unconfirmed, and the timeline of its events.
 */
public final class MatchCard {
    public final String id;
    public final String sport;
    public final String title;
    public final String homeName;
    public final String awayName;
    public final String homeInfo;
    public final String awayInfo;
    public final String phase;
    public final Integer minute;
    public final Integer addedTime;
    public final TennisScore tennisScore;
    public final String homeScore;
    public final String awayScore;
    public final String scoreNote;
    public final boolean unconfirmed;
    public final List timeline;

    public MatchCard(String id, String sport, String title, String homeName, String awayName, String homeInfo, String awayInfo, String phase, Integer minute, Integer addedTime,
            TennisScore tennisScore, String homeScore, String awayScore, String scoreNote, boolean unconfirmed, List timeline) {
        this.id = id;
        this.sport = sport;
        this.title = title;
        this.homeName = homeName;
        this.awayName = awayName;
        this.homeInfo = homeInfo;
        this.awayInfo = awayInfo;
        this.phase = phase;
        this.minute = minute;
        this.addedTime = addedTime;
        this.tennisScore = tennisScore;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.scoreNote = scoreNote;
        this.unconfirmed = unconfirmed;
        this.timeline = timeline;
    }
}
