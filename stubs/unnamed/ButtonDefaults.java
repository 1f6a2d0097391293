// Stand-in for Jetpack Compose Material's ButtonDefaults: the default content paddings and the
// buttonColors factory.
package unnamed;

public final class ButtonDefaults {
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
}
