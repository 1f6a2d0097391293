// Stand-in for Jetpack Compose's SemanticsActions keys that the app's copies set: labeledAction is
// OnLongClick.
package unnamed;

public final class SemanticsKeys {
    public static final EntryKey labeledAction = new EntryKey("OnLongClick");

    private SemanticsKeys() {
    }
}
