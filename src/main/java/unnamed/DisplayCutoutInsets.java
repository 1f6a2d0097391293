/*
 * Insets view over platform WindowInsets, held in the superclass's insets field, that adds
 * display-cutout access. Cutout reads go straight to the wrapped insets. Consuming the cutout
 * produces a new InsetsState and leaves this object unchanged.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Insets implementation that also exposes and consumes the display cutout.
 */
public class DisplayCutoutInsets extends ApiInsets {

    public DisplayCutoutInsets(InsetsState r, WindowInsets windowInsets) {
        super(r, windowInsets);
    }

    @Override
    public CutoutWrapper getDisplayCutout() {
        DisplayCutout cutout = this.insets.getDisplayCutout();
        // When the platform reports no cutout, the result is null rather than an empty wrapper;
        // otherwise each call builds a new CutoutWrapper.
        if (cutout == null) return null;
        return new CutoutWrapper(cutout);
    }

    @Override
    public InsetsState consumeCutout() {
        return InsetsState.of(this.insets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets displayCutoutInsets)) {
            return false;
        }
        // Equal means same insets, same cutout and stable insets that match under
        // BaseInsets.equalsStable.
        if (Objects.equals(this.insets, displayCutoutInsets.insets) && Objects.equals(this.cutout, displayCutoutInsets.cutout)) {
            return BaseInsets.equalsStable(this.stableInsets, displayCutoutInsets.stableInsets);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the insets; objects that are equal always have equal insets, so this agrees
        // with equals.
        return this.insets.hashCode();
    }
}
