// Stand-in for Jetpack Compose's IntrinsicMeasureScope: the scope intrinsic sizes are asked in.
package unnamed;

public interface IntrinsicMeasureScope extends Density, LayoutDirectionSource {
    /** The stand-in lays out left to right. */
    @Override
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
