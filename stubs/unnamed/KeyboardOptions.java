// Stand-in for Jetpack Compose's KeyboardOptions: the soft keyboard a text field asks for. The stand-in
// keeps the call's mask of defaulted options; its EditText ignores it.
package unnamed;

public final class KeyboardOptions {
    public final int defaults;
    /** KeyboardType's value; 0 is Unspecified. */
    public int keyboardType;
    /** ImeAction's value; -1 is Unspecified. */
    public int imeAction = -1;

    public KeyboardOptions(int defaults) {
        this.defaults = defaults;
    }
}
