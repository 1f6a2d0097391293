package unnamed;

/**
 * A finished match in the standings' archive (MatchListContent's archived rows): its label keys the
 * row ("live-" + label), its name the league filter and its sport code the sport filter.
 */
public final class ArchivedMatch {
    public final String label;
    public final String name;
    public final String sportCode;

    public ArchivedMatch(String label, String name, String sportCode) {
        this.label = label;
        this.name = name;
        this.sportCode = sportCode;
    }
}
