package unnamed;

/** The esports game filter of the match lists: All, or one game under its discipline code. */
public enum EsportsGame {
    All(null),
    Cs2("cs2"),
    Dota2("dota2");

    /** The matches' discipline this filter keeps; null keeps every game. */
    public final String code;

    EsportsGame(String code) {
        this.code = code;
    }
}
