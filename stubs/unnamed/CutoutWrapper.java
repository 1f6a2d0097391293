// Stand-in for AndroidX core's DisplayCutoutCompat: the platform display cutout it wraps.
package unnamed;

import android.view.DisplayCutout;

public final class CutoutWrapper {
    public final DisplayCutout cutout;

    public CutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
