package unnamed;

import java.util.List;

/** The league names the contest's catalogue offers for the league filter. */
public final class LeagueCatalog {
    public final List leagueNames;

    public LeagueCatalog(List leagueNames) {
        this.leagueNames = leagueNames;
    }
}
