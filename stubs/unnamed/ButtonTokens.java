// Stand-in for Material3's OutlinedButtonTokens as the outlined button reads them: the outline width in dp.
package unnamed;

public final class ButtonTokens {
    public static final float BORDER_WIDTH = 1.0F;

    private ButtonTokens() {
    }
}
