// Stand-in for Jetpack Compose's IntrinsicMeasureScope: the scope intrinsic sizes are asked in.
package unnamed;

public interface IntrinsicMeasureScope extends Density {
    /** The direction the layout runs in; the stand-in's layouts run left to right. */
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
