// Stand-in for a Compose modifier-local key (ModifierLocal): looked up by identity.
package unnamed;

public final class ModifierLocal {
    public final String name;

    public ModifierLocal(String name) {
        this.name = name;
    }
}
