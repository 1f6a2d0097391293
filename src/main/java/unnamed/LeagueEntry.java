package unnamed;

/** A pinned league: its sport code (such as "football") and its name. */
public final class LeagueEntry {
    public final String sport;
    public final String name;

    public LeagueEntry(String sport, String name) {
        this.sport = sport;
        this.name = name;
    }
}
