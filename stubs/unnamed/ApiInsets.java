// Stand-in for AndroidX core's WindowInsetsCompat.Impl20: the platform insets, the root window's
// insets and the root view's visible (stable) insets, as DisplayCutoutInsets compares them.
package unnamed;

import android.view.WindowInsets;

public class ApiInsets extends BaseInsets {
    public final WindowInsets insets;
    public InsetsState cutout;
    public SpecSource stableInsets;

    public ApiInsets(InsetsState owner, WindowInsets insets) {
        super(owner);
        this.insets = insets;
    }
}
