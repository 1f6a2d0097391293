// Stand-in for AndroidX core's WindowInsetsCompat.Impl: the insets of one API level for the
// WindowInsetsCompat that owns them; before API 28 there is no display cutout to give or consume.
package unnamed;

import java.util.Objects;

public class BaseInsets {
    public final InsetsState owner;

    public BaseInsets(InsetsState owner) {
        this.owner = owner;
    }

    public CutoutWrapper getDisplayCutout() {
        return null;
    }

    /** The insets of the given type bits; this level knows none. */
    public SpecSource getInsets(int typeMask) {
        return SpecSource.DEFAULT;
    }

    public InsetsState consumeCutout() {
        return owner;
    }

    public static boolean equalsStable(SpecSource a, SpecSource b) {
        return Objects.equals(a, b);
    }
}
