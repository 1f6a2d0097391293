/*
 * Holds a collapsed size, an expanded size, a count and a listener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConditionalValue {
    public final int collapsedSize;
    public final int count;
    public final Function1 listener;
    public final int expandedSize;

    public ConditionalValue(int collapsedSize, int expandedSize, int count, Function1 listener) {
        this.collapsedSize = collapsedSize;
        this.expandedSize = expandedSize;
        this.count = count;
        this.listener = listener;
    }

    /**
     * Returns 0 whenever count is 0, whatever the flag. Otherwise it returns the size for the
     * flag: for example, count 2 with expanded false gives collapsedSize.
     */
    public final int sizeFor(boolean expanded) {
        if (this.count == 0) {
            return 0;
        }
        if (expanded) {
            return this.expandedSize;
        }
        return this.collapsedSize;
    }
}
