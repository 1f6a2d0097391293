// Stand-in for Material3's ColorSchemeKeyTokens: a colour role of the theme's colour scheme, read from
// the scheme that the composition provides (ColorSchemeDefaults.localColorScheme).
package unnamed;

public enum ColorRole {
    Primary,
    OnPrimary,
    Secondary,
    OnSurface,
    OnSurfaceVariant,
    SurfaceContainerHigh,
    SecondaryContainer,
    OnSecondaryContainer,
    Outline;

    /** The role's colour in the current colour scheme (fromToken / ColorSchemeKeyTokens.value). */
    public long value(Composer composer) {
        return value((MaterialColorScheme) composer.consume(ColorSchemeDefaults.localColorScheme));
    }

    /** The role's colour in scheme (ColorScheme.fromToken). */
    public long value(MaterialColorScheme scheme) {
        switch (this) {
            case Primary:
                return scheme.primary;
            case OnPrimary:
                return scheme.onPrimary;
            case Secondary:
                return scheme.secondary;
            case SecondaryContainer:
                return scheme.secondaryContainer;
            case OnSecondaryContainer:
                return scheme.onSecondaryContainer;
            case Outline:
                return scheme.outline;
            case OnSurface:
                return scheme.onSurface;
            case OnSurfaceVariant:
                return scheme.onSurfaceVariant;
            default:
                return scheme.surfaceContainerHigh;
        }
    }
}
