// Stand-in for Jetpack Compose's layout constants that the code reads: the first baseline-like
// alignment lines at a layout's top and end, and the divider entry of a text context menu.
package unnamed;

public final class LayoutConstants {
    public static final AlignmentLine topLine = new AlignmentLine() {
    };
    public static final AlignmentLine endLine = new AlignmentLine() {
    };
    /** The line a layout reports its child's centre at (across its orientation). */
    public static final AlignmentLine centerLine = new AlignmentLine() {
    };
    public static final Object divider = new Object();

    private LayoutConstants() {
    }
}
