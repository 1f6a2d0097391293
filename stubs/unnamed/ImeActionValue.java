// Stand-in for Jetpack Compose's ImeAction value class: the keyboard action's code.
package unnamed;

public final class ImeActionValue {
    public final int value;

    public ImeActionValue(int value) {
        this.value = value;
    }
}
