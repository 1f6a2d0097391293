// Stand-in for Material3's LocalColorScheme and lightColorScheme(): the local that carries the colour
// scheme (the baseline light scheme unless provided) and that light scheme.
package unnamed;

public final class ColorSchemeDefaults {
    public static final CompositionLocal localColorScheme = new CompositionLocal(ColorSchemeDefaults::lightColorScheme);

    private ColorSchemeDefaults() {
    }

    /**
     * Material3's contentColorFor(backgroundColor): the "on" colour of the scheme colour the background
     * is, else the current content colour.
     */
    public static long contentColorFor(long backgroundColor, Composer composer) {
        MaterialColorScheme s = (MaterialColorScheme) composer.consume(localColorScheme);
        // Unlike Material3's contentColorFor, surfaceBright and surfaceDim are not among the pairs
        // matched here.
        long[][] pairs = {{s.primary, s.onPrimary}, {s.primaryContainer, s.onPrimaryContainer}, {s.secondary, s.onSecondary},
                {s.secondaryContainer, s.onSecondaryContainer}, {s.tertiary, s.onTertiary}, {s.tertiaryContainer, s.onTertiaryContainer},
                {s.background, s.onBackground}, {s.error, s.onError}, {s.errorContainer, s.onErrorContainer}, {s.surface, s.onSurface},
                {s.surfaceVariant, s.onSurfaceVariant}, {s.inverseSurface, s.inverseOnSurface}, {s.surfaceContainer, s.onSurface},
                {s.surfaceContainerHigh, s.onSurface}, {s.surfaceContainerHighest, s.onSurface}, {s.surfaceContainerLow, s.onSurface},
                {s.surfaceContainerLowest, s.onSurface}};
        for (long[] pair : pairs) {
            if (pair[0] == backgroundColor) {
                return pair[1];
            }
        }
        return ((Color3) composer.consume(ContentLocals.LOCAL)).value;
    }

    /** Material3's lightColorScheme() with every role left at its default (the light tokens). */
    public static MaterialColorScheme lightColorScheme() {
        return new MaterialColorScheme(0xFF6750A4L << 32, 0xFFFFFFFFL << 32, 0xFFEADDFFL << 32, 0xFF4F378BL << 32, 0xFFD0BCFFL << 32,
                0xFF625B71L << 32, 0xFFFFFFFFL << 32, 0xFFE8DEF8L << 32, 0xFF4A4458L << 32, 0xFF7D5260L << 32,
                0xFFFFFFFFL << 32, 0xFFFFD8E4L << 32, 0xFF633B48L << 32, 0xFFFEF7FFL << 32, 0xFF1D1B20L << 32,
                0xFFFEF7FFL << 32, 0xFF1D1B20L << 32, 0xFFE7E0ECL << 32, 0xFF49454FL << 32, 0xFF6750A4L << 32,
                0xFF322F35L << 32, 0xFFF5EFF7L << 32, 0xFFB3261EL << 32, 0xFFFFFFFFL << 32, 0xFFF9DEDCL << 32,
                0xFF8C1D18L << 32, 0xFF79747EL << 32, 0xFFCAC4D0L << 32, 0xFF000000L << 32, 0xFFFEF7FFL << 32,
                0xFFDED8E1L << 32, 0xFFF3EDF7L << 32, 0xFFECE6F0L << 32, 0xFFE6E0E9L << 32, 0xFFF7F2FAL << 32,
                0xFFFFFFFFL << 32, 0xFFEADDFFL << 32, 0xFFD0BCFFL << 32, 0xFF21005DL << 32, 0xFF4F378BL << 32,
                0xFFE8DEF8L << 32, 0xFFCCC2DCL << 32, 0xFF1D192BL << 32, 0xFF4A4458L << 32, 0xFFFFD8E4L << 32,
                0xFFEFB8C8L << 32, 0xFF31111DL << 32, 0xFF633B48L << 32);
    }
}
