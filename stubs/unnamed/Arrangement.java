// Stand-in for Jetpack Compose's Arrangement: where a Row or Column puts its children, and the space
// between them.
package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function2;

public class Arrangement {
    public static final Arrangement START = new Arrangement(0f, Gravity.START);
    public static final Arrangement TOP = new Arrangement(0f, Gravity.TOP);
    public static final Arrangement END = new Arrangement(0f, Gravity.END);
    public static final Arrangement BOTTOM = new Arrangement(0f, Gravity.BOTTOM);
    public static final Arrangement CENTER = new Arrangement(0f, Gravity.CENTER);
    public static final Arrangement SPACE_BETWEEN = new Arrangement(0f, Gravity.FILL);

    /** spacedBy's alignment of the children as a block: (size, layoutDirection) -> offset, at the start. */
    public static final Function2 START_ALIGNMENT = (size, layoutDirection) -> 0;

    /** Space between children, in dp. */
    public final float spacing;
    public final int gravity;

    public Arrangement(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }

    /** Arrangement.spacedBy(space, alignment): children apart by space, placed by the alignment. */
    public static final class SpacedAligned extends Arrangement {
        public final boolean rtlMirror;
        public final Function2 alignment;

        public SpacedAligned(float space, boolean rtlMirror, Function2 alignment) {
            super(space, Gravity.START);
            this.rtlMirror = rtlMirror;
            this.alignment = alignment;
        }
    }
}
