// Stand-in for Jetpack Compose's Composer.Empty: the value of a slot that holds nothing yet.
package unnamed;

public final class EmptySlot {
    EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
