package unnamed;

import java.util.Objects;

/**
 * The key of ValidationUtils' market terms cache: the sport (for basketball with its league's
 * rules key), the market and the selection.
 */
public final class CacheKey {
    public final String sport;
    public final String market;
    public final String selection;

    public CacheKey(String sport, String market, String selection) {
        this.sport = sport;
        this.market = market;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        return Objects.equals(this.sport, key.sport) && Objects.equals(this.market, key.market) && Objects.equals(this.selection, key.selection);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sport, this.market, this.selection);
    }
}
