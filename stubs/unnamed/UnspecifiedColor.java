// Stand-in for Jetpack Compose's TextForegroundStyle.Unspecified.
package unnamed;

public final class UnspecifiedColor extends ColorSource {
    public static final UnspecifiedColor INSTANCE = new UnspecifiedColor();

    private UnspecifiedColor() {
        super(TextStyle.COLOR_UNSPECIFIED, null, Float.NaN);
    }
}
