/*
 * Static theme defaults: color roles for primary, on-surface, on-primary and on-surface-variant
 * content, plus a default height of 40.
 */
package unnamed;

public abstract class ThemeColors {
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole onPrimaryColor;
    public static final float defaultHeight;
    public static final ColorRole defaultContentColor;
    public static final ColorRole onSurfaceVariantColor;

    static {
        TokenSet tokenSet = TokenSets.DEFAULT;
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        onPrimaryColor = ColorRole.OnPrimary;
        defaultHeight = 40f;
        // Aliases onSurfaceColor, so content uses the on-surface role by default.
        defaultContentColor = onSurfaceColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }
}
