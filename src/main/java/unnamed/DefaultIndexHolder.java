/*
 * Exposes a constant zero index; the IntState built during static setup is discarded.
 */
package unnamed;

public abstract class DefaultIndexHolder {
    public static final int DEFAULT_INDEX;

    static {
        new IntState(0);
        DEFAULT_INDEX = 0;
    }
}
