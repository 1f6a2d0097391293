// Stand-in for Jetpack Compose's FocusInvalidationManager: the focus target nodes to invalidate
// (stale), the focus observers to tell (pending) and the focus owner, and whether a pass is due.
package unnamed;

public final class ModifierTracker {
    public final ScatterSet2 stale = new ScatterSet2();
    public final ScatterSet2 pending = new ScatterSet2();
    public final FocusController focusController;
    public boolean needsUpdate;

    public ModifierTracker(FocusController focusController) {
        this.focusController = focusController;
    }
}
