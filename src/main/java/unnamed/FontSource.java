/*
 * Holds a font given either as a resource id or as a Typeface; the one not given is left 0 or
 * null.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontSource {
    public final int resId;
    public final Typeface typeface;

    public FontSource(int resId) {
        this.typeface = null;
        this.resId = resId;
    }

    public FontSource(Typeface typeface) {
        this.typeface = typeface;
        this.resId = 0;
    }
}
