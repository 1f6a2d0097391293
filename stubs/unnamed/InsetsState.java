// Stand-in for AndroidX core's WindowInsetsCompat: the platform window insets it wraps.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsState {
    public final WindowInsets insets;
    /** The insets by type, as WindowInsetsCompat's Impl gives them. */
    public final BaseInsets impl;

    private InsetsState(WindowInsets insets) {
        this.insets = insets;
        this.impl = new ApiInsets(this, insets);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsState && java.util.Objects.equals(insets, ((InsetsState) other).insets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(insets);
    }

    /** toWindowInsetsCompat(insets, view); the view is not kept. */
    public static InsetsState of(WindowInsets insets, View view) {
        return new InsetsState(insets);
    }
}
