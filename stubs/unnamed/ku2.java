// Stand-in for a Compose modifier-local key (ModifierLocal): looked up by identity.
package unnamed;

public final class ku2 {
    public final String name;

    public ku2(String name) {
        this.name = name;
    }
}
