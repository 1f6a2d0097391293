// Stand-in for Jetpack Compose's SemanticsPropertyKey: the key a semantics value is stored under in
// a SemanticsPropertyReceiver.
package unnamed;

public final class EntryKey {
    public final String name;
    /** SemanticsPropertyKey.isImportantForAccessibility: true for the accessibility keys this stand-in defines. */
    public boolean isSignificant = true;

    public EntryKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
