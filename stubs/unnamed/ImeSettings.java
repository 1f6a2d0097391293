// Stand-in for Jetpack Compose's ImeOptions: what a text field asks of the input method (single line,
// capitalization, auto-correct, keyboard type, IME action, platform options). The stand-in's EditText
// reads singleLine only.
package unnamed;

public final class ImeSettings {
    public static final ImeSettings DEFAULT = new ImeSettings(false, 0, true, 1, 1, null);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final PlatformOptions platformImeOptions;

    public ImeSettings(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction,
            PlatformOptions platformImeOptions) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.platformImeOptions = platformImeOptions;
    }
}
