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
    Error,
    OnError;

    /** The role's colour in the current colour scheme (fromToken / ColorSchemeKeyTokens.value). */
    public long value(Composer composer) {
        MaterialColorScheme scheme = (MaterialColorScheme) composer.consume(ColorSchemeDefaults.localColorScheme);
        switch (this) {
            case Primary:
                return scheme.primary;
            case OnPrimary:
                return scheme.onPrimary;
            case Secondary:
                return scheme.secondary;
            case OnSurface:
                return scheme.onSurface;
            case OnSurfaceVariant:
                return scheme.onSurfaceVariant;
            case Error:
                return scheme.error;
            case OnError:
                return scheme.onError;
            default:
                return scheme.surfaceContainerHigh;
        }
    }
}
