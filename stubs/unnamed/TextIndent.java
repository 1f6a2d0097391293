// Stand-in for Jetpack Compose's TextIndent: the first line's and the other lines' indents (TextUnit longs).
package unnamed;

public final class TextIndent {
    public static final TextIndent NONE = new TextIndent(TextUnitKt.sp(0), TextUnitKt.sp(0));

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
