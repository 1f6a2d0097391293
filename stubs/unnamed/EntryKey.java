// Stand-in for Jetpack Compose's SemanticsPropertyKey: the key a semantics value is stored under in
// a SemanticsPropertyReceiver.
package unnamed;

public final class EntryKey {
    public final String name;

    public EntryKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
