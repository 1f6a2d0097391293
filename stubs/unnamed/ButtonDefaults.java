// Stand-in for Jetpack Compose Material's ButtonDefaults: the default content paddings and the
// buttonColors factory, and the filled and outlined button colours of a colour scheme.
package unnamed;

public final class ButtonDefaults {
    /** The ButtonDefaults object, as Kotlin code reads it before calling a member. */
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();
    /** ContentPadding: 24 dp left and right, 8 dp top and bottom. */
    public static final PaddingValues CONTENT_PADDING = new PaddingValues(24.0f, 8.0f, 24.0f, 8.0f);
    /** TextButtonContentPadding: 12 dp left and right, 8 dp top and bottom. */
    public static final PaddingValues TEXT_BUTTON_CONTENT_PADDING = new PaddingValues(12.0f, 8.0f, 12.0f, 8.0f);

    private ButtonDefaults() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed) {
        return new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    /** The filled button's colours in scheme: primary on-primary, disabled on-surface at 12% and 38%. */
    public static ButtonColors colors(MaterialColorScheme scheme) {
        return new ButtonColors(scheme.primary, scheme.onPrimary, ColorKt.copy(0.12f, scheme.onSurface),
                ColorKt.copy(0.38f, scheme.onSurface));
    }

    /** The outlined button's colours in scheme: a transparent container, primary content, disabled on-surface at 38%. */
    public static ButtonColors outlinedColors(MaterialColorScheme scheme) {
        return new ButtonColors(ColorKt.TRANSPARENT, scheme.primary, ColorKt.TRANSPARENT, ColorKt.copy(0.38f, scheme.onSurface));
    }
}
