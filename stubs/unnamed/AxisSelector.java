// Stand-in for the axis choice Jetpack Compose's drag and scroll detection reads a pointer's
// movement with: mode 1 takes the x component, 2 the y component, any other value both.
package unnamed;

public final class AxisSelector {
    public final int mode;

    public AxisSelector(int mode) {
        this.mode = mode;
    }
}
