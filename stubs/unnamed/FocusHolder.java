// Stand-in for Jetpack Compose's FocusTargetElement: the modifier element whose create() makes a
// FocusNode from its value.
package unnamed;

public final class FocusHolder {
    public final Object value;

    public FocusHolder(Object value) {
        this.value = value;
    }
}
