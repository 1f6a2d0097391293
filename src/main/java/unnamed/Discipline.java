package unnamed;

/** The esports game filter of the match lists: All, or one game under its discipline code; label is its name on screen. */
public enum Discipline {
    All(null, "Все"),
    Cs2("cs2", "CS2"),
    Dota2("dota2", "Dota 2");

    /** The matches' discipline this filter keeps; null keeps every game. */
    public final String code;
    public final String label;

    Discipline(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
