/*
 * Builds a dark and a light colour palette, a composition local that carries the active palette, a
 * five-weight font family and two Material colour schemes derived from the palettes, all once in
 * the static initializer. ColorSchemeContent picks a palette from darkTheme and provides it
 * through localColors to the composable content. The get* methods read single colours back from
 * whichever palette the nearest provider supplied. buildMaterialScheme maps palette colours onto
 * Material roles and reads the static palettes and accent while the class is still initialising,
 * so the order of assignments in the initializer matters.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class ContentColors {
    public static final AppColors darkColors;
    public static final AppColors lightColors;
    /**
     * Carries an AppColors value: ColorSchemeContent provides darkColors or lightColors through
     * it, and every getter casts what composer.consume returns back to AppColors.
     */
    public static final CompositionLocal localColors;
    /**
     * buildMaterialScheme passes this in the slot where the dark-token call passes
     * primaryContainer, for both themes alike, so it does not change with the palette.
     */
    public static final long accentColor;
    public static final FontFamily fontFamily;
    public static final MaterialColorScheme darkColorScheme;
    public static final MaterialColorScheme lightColorScheme;

    static {
        // white is assigned inside the fourteenth argument (white = ColorKt.WHITE) and then read
        // by the next two copy calls and again as the third colour of lightColors. Arguments are
        // evaluated left to right, so that assignment must come before those reads, or definite
        // assignment fails and the code no longer compiles.
        long white;
        darkColors = new AppColors(ColorKt.Color(4278650889L), ColorKt.Color(4278914319L),
                ColorKt.Color(4279243284L), ColorKt.Color(4279572507L),
                ColorKt.Color(4294309623L), ColorKt.Color(4289244080L),
                ColorKt.Color(4286020482L), ColorKt.Color(4283783520L),
                ColorKt.Color(4294232320L), ColorKt.Color(4293936196L),
                ColorKt.Color(4281714543L), ColorKt.Color(4291196477L),
                ColorKt.Color(4289179063L), ColorKt.copy(0.07F, white = ColorKt.WHITE),
                ColorKt.copy(0.11F, white), ColorKt.copy(0.18F, white),
                ColorKt.Color(4280619278L), ColorKt.Color(4280360716L));
        // black follows the same pattern: it is set inside the fourteenth argument of lightColors
        // and reused by the two copies after it. Slots fourteen to sixteen hold copies of white
        // with 0.07, 0.11 and 0.18 in the dark palette, and copies of black with 0.06, 0.1 and
        // 0.18 in the light one.
        long black;
        lightColors = new AppColors(ColorKt.Color(4294309624L), ColorKt.Color(4293980917L),
                white, ColorKt.Color(4293454831L), ColorKt.Color(4279704096L),
                ColorKt.Color(4283455330L), ColorKt.Color(4284639862L),
                ColorKt.Color(4285034619L), ColorKt.Color(4286210048L),
                ColorKt.Color(4290521385L), ColorKt.Color(4279792956L),
                ColorKt.Color(4287647778L), ColorKt.Color(4284640120L),
                ColorKt.copy(0.06F, black = ColorKt.BLACK), ColorKt.copy(0.1F, black),
                ColorKt.copy(0.18F, black), ColorKt.Color(4294961893L),
                ColorKt.Color(4294964167L));
        DefaultFactory factory = new DefaultFactory(21);
        localColors = new CompositionLocal(1, factory);
        accentColor = ColorKt.Color(4294232320L);
        ColorKt.Color(4291667968L);
        // The five resource fonts are listed by weight from NORMAL to EXTRA_BOLD, and
        // Arrays.asList keeps that order in the FontFamily.
        Font[] fonts = {Font.resource(2131034115, FontWeight.NORMAL),
                Font.resource(2131034114, FontWeight.MEDIUM),
                Font.resource(2131034116, FontWeight.SEMI_BOLD),
                Font.resource(2131034112, FontWeight.BOLD),
                Font.resource(2131034113, FontWeight.EXTRA_BOLD)};
        fontFamily = new FontFamily(Objects.requireNonNull(Arrays.asList(fonts)));
        // These two calls must stay after darkColors, lightColors and accentColor are set.
        // buildMaterialScheme reads those static fields directly, so if the calls moved earlier it
        // would see null palettes (a NullPointerException on dark.accent or light.accent) and a
        // zero accent.
        darkColorScheme = buildMaterialScheme(darkColors, true);
        lightColorScheme = buildMaterialScheme(lightColors, false);
    }

    /**
     * Restartable composable: it opens a restart group, uses the dirty bits to decide whether to
     * run or skip its body, and closes the group.
     */
    public static final void ColorSchemeContent(int changed, ComposableLambdaImpl content, Composer composer,
            boolean darkTheme) {
        composer.startRestartGroup(22078983);
        // Sets bit 4 when composer.changed(darkTheme) returns true and bit 2 when it returns
        // false, then ORs in the caller's changed bits. For example, changed = 0 with an unchanged
        // darkTheme gives dirty = 2.
        int dirty = (composer.changed(darkTheme) ? 4 : 2) | changed;
        // The second argument is false only when dirty has bits 16 and 2 set and bit 1 clear,
        // because 0x13 keeps bits 16, 2 and 1 and the result must equal 18. With changed = 16 and
        // composer.changed false, dirty is 18 and 18 & 0x13 = 18, so the argument is false. With
        // dirty = 2 the masked value is 2, which differs from 18, so the argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The chosen palette becomes the value of localColors for the content wrapped by
            // rememberComposableLambda, so the getters below return its colours there.
            AppColors colors = darkTheme ? darkColors : lightColors;
            CompositionLocalKt.CompositionLocalProvider(localColors.provides(colors),
                    ComposableLambdaKt.rememberComposableLambda(866392775, new ThemeLambda(darkTheme, content), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. A ThemeLambda is stored only when a scope comes back,
        // and it holds the same darkTheme, content and changed that this call received.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemeLambda(darkTheme, content, changed);
        }
    }

    /**
     * Each getter consumes localColors from the composer and returns one field of that AppColors.
     * The cast fails if anything other than an AppColors was provided for this local.
     */
    public static final long getPositive(Composer composer) {
        return ((AppColors) composer.consume(localColors)).positive;
    }

    public static final long getOverlayLow(Composer composer) {
        return ((AppColors) composer.consume(localColors)).overlayLow;
    }

    public static final long getBackground(Composer composer) {
        return ((AppColors) composer.consume(localColors)).background;
    }

    public static final long getNegative(Composer composer) {
        return ((AppColors) composer.consume(localColors)).negative;
    }

    public static final long getSurface(Composer composer) {
        return ((AppColors) composer.consume(localColors)).surface;
    }

    public static final long getSurfaceHigh(Composer composer) {
        return ((AppColors) composer.consume(localColors)).surfaceHigh;
    }

    public static final long getTextMuted(Composer composer) {
        return ((AppColors) composer.consume(localColors)).textMuted;
    }

    public static final long getTextPrimary(Composer composer) {
        return ((AppColors) composer.consume(localColors)).textPrimary;
    }

    public static final long getTextSecondary(Composer composer) {
        return ((AppColors) composer.consume(localColors)).textSecondary;
    }

    public static final long getTextTertiary(Composer composer) {
        return ((AppColors) composer.consume(localColors)).textTertiary;
    }

    public static final long getAccent(Composer composer) {
        return ((AppColors) composer.consume(localColors)).accent;
    }

    /**
     * Starts from a base scheme (the dark tokens, or the library light defaults), but the result
     * takes only scrim and the twelve fixed roles from it. Every other role comes from colors,
     * from the opposite palette, from accentColor, or from plain black and white.
     */
    public static final MaterialColorScheme buildMaterialScheme(AppColors colors, boolean darkTheme) {
        MaterialColorScheme base;
        if (darkTheme) {
            CompositionLocal localScheme = ColorSchemeDefaults.localColorScheme;
            long primary = DarkColorTokens.primary;
            long onPrimary = DarkColorTokens.onPrimary;
            long primaryContainer = DarkColorTokens.primaryContainer;
            long onPrimaryContainer = DarkColorTokens.onPrimaryContainer;
            long inversePrimary = DarkColorTokens.inversePrimary;
            long secondary = DarkColorTokens.secondary;
            long onSecondary = DarkColorTokens.onSecondary;
            long secondaryContainer = DarkColorTokens.secondaryContainer;
            long onSecondaryContainer = DarkColorTokens.onSecondaryContainer;
            long tertiary = DarkColorTokens.tertiary;
            long onTertiary = DarkColorTokens.onTertiary;
            long tertiaryContainer = DarkColorTokens.tertiaryContainer;
            long onTertiaryContainer = DarkColorTokens.onTertiaryContainer;
            long background = DarkColorTokens.background;
            long onBackground = DarkColorTokens.onBackground;
            long surface = DarkColorTokens.surface;
            long onSurface = DarkColorTokens.onSurface;
            long surfaceVariant = DarkColorTokens.surfaceVariant;
            long onSurfaceVariant = DarkColorTokens.onSurfaceVariant;
            long inverseSurface = DarkColorTokens.inverseSurface;
            long inverseOnSurface = DarkColorTokens.inverseOnSurface;
            long error = DarkColorTokens.error;
            long onError = DarkColorTokens.onError;
            long errorContainer = DarkColorTokens.errorContainer;
            long onErrorContainer = DarkColorTokens.onErrorContainer;
            long outline = DarkColorTokens.outline;
            long outlineVariant = DarkColorTokens.outlineVariant;
            long scrim = DarkColorTokens.scrim;
            long surfaceBright = DarkColorTokens.surfaceBright;
            long surfaceContainer = DarkColorTokens.surfaceContainer;
            long surfaceContainerHigh = DarkColorTokens.surfaceContainerHigh;
            long surfaceContainerHighest = DarkColorTokens.surfaceContainerHighest;
            long surfaceContainerLow = DarkColorTokens.surfaceContainerLow;
            long surfaceContainerLowest = DarkColorTokens.surfaceContainerLowest;
            long surfaceDim = DarkColorTokens.surfaceDim;
            long primaryFixed = DarkColorTokens.primaryFixed;
            long primaryFixedDim = DarkColorTokens.primaryFixedDim;
            long onPrimaryFixed = DarkColorTokens.onPrimaryFixed;
            long onPrimaryFixedVariant = DarkColorTokens.onPrimaryFixedVariant;
            long secondaryFixed = DarkColorTokens.secondaryFixed;
            long secondaryFixedDim = DarkColorTokens.secondaryFixedDim;
            long onSecondaryFixed = DarkColorTokens.onSecondaryFixed;
            long onSecondaryFixedVariant = DarkColorTokens.onSecondaryFixedVariant;
            long tertiaryFixed = DarkColorTokens.tertiaryFixed;
            long tertiaryFixedDim = DarkColorTokens.tertiaryFixedDim;
            long onTertiaryFixed = DarkColorTokens.onTertiaryFixed;
            long onTertiaryFixedVariant = DarkColorTokens.onTertiaryFixedVariant;
            // The primary token also serves as the surface tint
            base = new MaterialColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                    tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                    surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                    errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim,
                    surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                    surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                    secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                    tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
        } else {
            base = ColorSchemeDefaults.lightColorScheme();
        }
        long primary = colors.accent;
        // The content colour on primary is black in the dark theme and white in the light one, and
        // onSecondary and onTertiary follow the same rule. The black set just below is used in the
        // slot after accentColor (onPrimaryContainer) in both themes.
        long onPrimary = darkTheme ? ColorKt.BLACK : ColorKt.WHITE;
        long black = ColorKt.BLACK;
        AppColors dark = ContentColors.darkColors;
        AppColors light = ContentColors.lightColors;
        // The inverse roles come from the other palette. With darkTheme true, inversePrimary,
        // inverseSurface and inverseOnSurface are the accent, surface and textPrimary of
        // lightColors; with darkTheme false they are those of darkColors.
        long inversePrimary = darkTheme ? light.accent : dark.accent;
        long positive = colors.positive;
        long onSecondary = darkTheme ? black : ColorKt.WHITE;
        long surfaceHigh = colors.surfaceHigh;
        long textPrimary = colors.textPrimary;
        long onTertiary = darkTheme ? black : ColorKt.WHITE;
        long negative = colors.negative;
        long white = ColorKt.WHITE;
        long negativeBackground = colors.negativeBackground;
        long background = colors.background;
        long surface = colors.surface;
        long textSecondary = colors.textSecondary;
        long inverseSurface;
        if (darkTheme) {
            inverseSurface = light.surface;
        } else {
            inverseSurface = dark.surface;
        }
        long inverseOnSurface = darkTheme ? light.textPrimary : dark.textPrimary;
        long overlayHigh = colors.overlayHigh;
        long overlayMedium = colors.overlayMedium;
        long surfaceDim = colors.surfaceDim;
        long scrim = base.scrim;
        long primaryFixed = base.primaryFixed;
        long primaryFixedDim = base.primaryFixedDim;
        long onPrimaryFixed = base.onPrimaryFixed;
        long onPrimaryFixedVariant = base.onPrimaryFixedVariant;
        long secondaryFixed = base.secondaryFixed;
        long secondaryFixedDim = base.secondaryFixedDim;
        long onSecondaryFixed = base.onSecondaryFixed;
        long onSecondaryFixedVariant = base.onSecondaryFixedVariant;
        long tertiaryFixed = base.tertiaryFixed;
        long tertiaryFixedDim = base.tertiaryFixedDim;
        long onTertiaryFixed = base.onTertiaryFixed;
        long onTertiaryFixedVariant = base.onTertiaryFixedVariant;
        // By position, against the dark-token call: accent fills primary, tertiary and the tint
        // slot, and positive fills secondary. surfaceHigh fills both container slots,
        // surfaceVariant, surfaceBright and the two highest surface-container slots. textPrimary
        // is the content colour on both containers, on background and on surface. negative fills
        // error and onErrorContainer, with white on error. overlayHigh and overlayMedium become
        // outline and outlineVariant.
        return new MaterialColorScheme(primary, onPrimary, ContentColors.accentColor, black, inversePrimary, positive,
                onSecondary, surfaceHigh, textPrimary, primary, onTertiary, surfaceHigh, textPrimary, background,
                textPrimary, surface, textPrimary, surfaceHigh, textSecondary, primary, inverseSurface,
                inverseOnSurface, negative, white, negativeBackground, negative, overlayHigh, overlayMedium, scrim,
                surfaceHigh, surfaceDim, surface, surfaceHigh, surfaceHigh, surface, background, primaryFixed,
                primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim,
                onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
                onTertiaryFixedVariant);
    }
}
