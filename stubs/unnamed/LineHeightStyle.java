// Stand-in for Jetpack Compose's LineHeightStyle: where extra line height goes (alignment) and
// whether the first and last lines are trimmed (trim bits).
package unnamed;

public final class LineHeightStyle {
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
