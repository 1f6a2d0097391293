package unnamed;

import java.util.List;

/**
 * A match route: the match id, its sport (category), the bets shown for it (kind), and the path of
 * the deep link that opens it, which BranchedTask kind 11 hands to the repository.
 */
public final class Route {
    public final String id;
    public final String category;
    public final List kind;
    public final String path;

    public Route(String id, String category, List kind, String path) {
        this.id = id;
        this.category = category;
        this.kind = kind;
        this.path = path;
    }
}
