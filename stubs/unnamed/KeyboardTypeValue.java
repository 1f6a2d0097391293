// Stand-in for Jetpack Compose's KeyboardType value class, boxed: its int value.
package unnamed;

public final class KeyboardTypeValue {
    public final int value;

    public KeyboardTypeValue(int value) {
        this.value = value;
    }
}
