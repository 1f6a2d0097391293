package unnamed;

/**
 * One of the app's two palettes (ContentColors.darkColors and lightColors): the backgrounds and
 * surfaces from lowest to highest, the text ramp, the accent and status colours, the white or
 * black overlays and the tinted containers. ContentColors provides it under localColors.
 */
public final class AppColors {
    public final long background;
    public final long surfaceDim;
    public final long surface;
    public final long surfaceHigh;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long textMuted;
    public final long accent;
    public final long negative;
    public final long positive;
    public final long warning;
    public final long icon;
    public final long overlayLow;
    public final long overlayMedium;
    public final long overlayHigh;
    public final long negativeBackground;
    public final long accentBackground;

    public AppColors(long background, long surfaceDim, long surface, long surfaceHigh, long textPrimary,
            long textSecondary, long textTertiary, long textMuted, long accent, long negative, long positive,
            long warning, long icon, long overlayLow, long overlayMedium, long overlayHigh,
            long negativeBackground, long accentBackground) {
        this.background = background;
        this.surfaceDim = surfaceDim;
        this.surface = surface;
        this.surfaceHigh = surfaceHigh;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textMuted = textMuted;
        this.accent = accent;
        this.negative = negative;
        this.positive = positive;
        this.warning = warning;
        this.icon = icon;
        this.overlayLow = overlayLow;
        this.overlayMedium = overlayMedium;
        this.overlayHigh = overlayHigh;
        this.negativeBackground = negativeBackground;
        this.accentBackground = accentBackground;
    }
}
