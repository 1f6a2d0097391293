// Stand-in for Jetpack Compose's TextLayoutInput parts that drawing reads: the style and the
// overflow mode (TextOverflow value; 3 is Visible).
package unnamed;

public final class LayoutInput {
    public final TextStyle style;
    public final int overflow;

    public LayoutInput(TextStyle style, int overflow) {
        this.style = style;
        this.overflow = overflow;
    }
}
