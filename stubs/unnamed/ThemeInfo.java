// Stand-in for Jetpack Compose's OverscrollConfiguration (glow colour, draw padding) and
// LocalOverscrollConfiguration, whose default is the grey glow with no padding.
package unnamed;

public final class ThemeInfo {
    public static final int $stable = 0;
    public static final CompositionLocal localTheme =
            new CompositionLocal(() -> new ThemeInfo(ColorKt.Color(0xFF666666L), new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f)));

    public final long primary;
    public final PaddingValues secondary;

    public ThemeInfo(long primary, PaddingValues secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
