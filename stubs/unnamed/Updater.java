// Stand-in for Jetpack Compose's Updater: applies a setter to the node just opened.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    /** The key-hash setter as the inline layouts call it: (hash, composer, setter, composer). */
    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        setter.apply(composer.currentNode(), hash);
    }

    /** The other order, inside `if (inserting || hash changed)`: (hash, composer, hash, setter). */
    public static void updateCompositeKeyHash(int hash, Composer composer, int same, NodeSetter setter) {
        setter.apply(composer.currentNode(), hash);
    }

    /** Called between setters; nothing is pending here. */
    public static void finish(Composer composer) {
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
