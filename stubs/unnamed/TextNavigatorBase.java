// Stand-in for Compose's AccessibilityIterators.AbstractTextSegmentIterator: the text iterated and
// the range from start to end as an array, and the ranges after or before an offset.
package unnamed;

public abstract class TextNavigatorBase {
    private String text;

    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        String current = this.text;
        if (current == null) {
            throw new IllegalStateException("lateinit property text has not been initialized");
        }
        return current;
    }

    /** The range start to end, or null when it is empty or reversed. */
    public final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }

    public abstract int[] getRangeAfter(int offset);

    public abstract int[] getRangeBefore(int offset);
}
