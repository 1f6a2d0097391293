// Stand-in for Jetpack Compose's Constraints, boxed: the packed min and max width and height.
package unnamed;

public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }
}
