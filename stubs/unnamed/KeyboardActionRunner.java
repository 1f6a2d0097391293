// Stand-in for Jetpack Compose's KeyboardActionRunner: runs a text field's keyboard action. The
// stand-in's field is an EditText that handles its own IME actions, so no action runs here.
package unnamed;

public final class KeyboardActionRunner {
    /** Whether an action ran for the IME action code; none does in the stand-in. */
    public boolean runAction(int imeAction) {
        return false;
    }
}
