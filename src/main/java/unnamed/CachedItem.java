/*
 * Mutable pairing of a key with its main-axis size, with a readable toString and a shared static
 * BetDecisionHelper.
 */
package unnamed;

public final class CachedItem {
    public Object key;
    public int mainAxisSize;
    public static final BetDecisionHelper DEFAULT = new BetDecisionHelper(27);

    @Override
    public final String toString() {
        return "CachedItem(key=" + this.key + ", mainAxisSize=" + this.mainAxisSize + ")";
    }
}
