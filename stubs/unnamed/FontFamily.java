// Stand-in for Jetpack Compose's FontFamily: the platform default or a list of resource fonts; a
// TextView gets the typeface of the font nearest the asked weight.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Collections;
import java.util.List;

public final class FontFamily {
    public static final FontFamily DEFAULT = new FontFamily(Collections.emptyList());

    public final List<Font> fonts;

    public FontFamily(List<Font> fonts) {
        this.fonts = fonts;
    }

    /** The typeface for weight: the nearest font of the list (the platform default if none loads). */
    Typeface typeface(Context context, FontWeight weight) {
        Typeface base = Typeface.DEFAULT;
        Font nearest = null;
        for (Font font : fonts) {
            if (nearest == null || Math.abs(font.weight.weight - weight.weight) < Math.abs(nearest.weight.weight - weight.weight)) {
                nearest = font;
            }
        }
        if (nearest != null) {
            try {
                Typeface loaded = context.getResources().getFont(nearest.resId);
                if (loaded != null) {
                    base = loaded;
                }
            } catch (RuntimeException e) {
                // The font resource is not there (e.g. in a test runtime): keep the default.
            }
        }
        return Typeface.create(base, weight.weight, false);
    }
}
