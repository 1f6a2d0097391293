// Stand-in for Jetpack Compose's KeyboardOptions: the soft keyboard a text field asks for. The stand-in
// keeps the call's mask of defaulted options; its EditText ignores it.
package unnamed;

public final class KeyboardOptions {
    public final int defaults;

    public KeyboardOptions(int defaults) {
        this.defaults = defaults;
    }
}
