// Stand-in for Jetpack Compose's Alignment: where a child sits in its parent, as Android gravity.
package unnamed;

import android.view.Gravity;

public final class Alignment {
    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment TOP_CENTER = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment TOP_END = new Alignment(Gravity.TOP | Gravity.END);
    public static final Alignment CENTER_START = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final Alignment CENTER_END = new Alignment(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final Alignment BOTTOM_START = new Alignment(Gravity.BOTTOM | Gravity.START);
    public static final Alignment BOTTOM_CENTER = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final Alignment BOTTOM_END = new Alignment(Gravity.BOTTOM | Gravity.END);
    public static final Alignment START = new Alignment(Gravity.START);
    public static final Alignment CENTER_HORIZONTALLY = new Alignment(Gravity.CENTER_HORIZONTAL);
    public static final Alignment END = new Alignment(Gravity.END);
    public static final Alignment TOP = new Alignment(Gravity.TOP);
    public static final Alignment CENTER_VERTICALLY = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment BOTTOM = new Alignment(Gravity.BOTTOM);

    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }

    /** The horizontal position of a child of the given size in space, by this alignment's horizontal gravity. */
    public int align(int size, int space, LayoutDirection layoutDirection) {
        int horizontal = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            return Math.round((space - size) / 2.0F);
        }
        boolean end = horizontal == Gravity.END || horizontal == Gravity.RIGHT && !rtl || horizontal == Gravity.LEFT && rtl;
        return end ? space - size : 0;
    }

    /** The vertical position of a child of the given size in space, by this alignment's vertical gravity. */
    public int align(int size, int space) {
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.CENTER_VERTICAL) {
            return Math.round((space - size) / 2.0F);
        }
        return vertical == Gravity.BOTTOM ? space - size : 0;
    }
}
