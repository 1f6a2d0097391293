// Stand-in for Jetpack Compose's text field UndoManager as cut and paste use it: forceNextSnapshot
// marks the next edit as its own undo step. The stand-in keeps no undo history.
package unnamed;

public final class UndoFlag {
    public boolean forceNextSnapshot;
}
