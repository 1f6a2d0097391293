// Stand-in for Compose's AnnotatedString.Range: an item (a span style) over the characters from start to end.
package unnamed;

public final class Ordered {
    public final int start;
    public final int end;
    public final Object item;

    public Ordered(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }
}
