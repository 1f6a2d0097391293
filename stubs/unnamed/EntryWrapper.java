// Stand-in for Jetpack Compose's AccessibilityAction: a semantics action's label and its function.
package unnamed;

public final class EntryWrapper {
    public final String label;
    public final Object action;

    public EntryWrapper(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
