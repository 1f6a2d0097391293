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
}
