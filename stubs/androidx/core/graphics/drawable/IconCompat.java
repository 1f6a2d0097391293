package androidx.core.graphics.drawable;

import android.graphics.PorterDuff;

/**
 * Stand-in for androidx.core's IconCompat (outside code): an icon of a type (1 is a bitmap) whose
 * data is held in b; k is the default tint mode.
 */
public class IconCompat {
    public static final PorterDuff.Mode k = PorterDuff.Mode.SRC_IN;

    public final int a;
    public Object b;

    public IconCompat(int type) {
        this.a = type;
    }

    /** createWithResource: an icon of type 2 whose data is the drawable's resource id. */
    public static IconCompat b(int resId) {
        IconCompat icon = new IconCompat(2);
        icon.b = resId;
        return icon;
    }

    /** getResId: the resource id of a type 2 icon. */
    public int c() {
        if (this.a != 2) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return (Integer) this.b;
    }

    /** getType. */
    public int d() {
        return this.a;
    }
}
