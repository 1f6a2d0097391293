// Stand-in for Jetpack Compose's TextMotion: STATIC keeps glyphs on the pixel grid, ANIMATED lets
// them move smoothly.
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(false);
    public static final TextMotion ANIMATED = new TextMotion(true);

    public final boolean animated;

    private TextMotion(boolean animated) {
        this.animated = animated;
    }
}
