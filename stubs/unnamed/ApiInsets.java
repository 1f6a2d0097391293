// Stand-in for AndroidX core's WindowInsetsCompat.Impl20: the platform insets, the root window's
// insets and the root view's visible (stable) insets, as DisplayCutoutInsets compares them.
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

public class ApiInsets extends BaseInsets {
    public final WindowInsets insets;
    public InsetsState cutout;
    public SpecSource stableInsets;

    public ApiInsets(InsetsState owner, WindowInsets insets) {
        super(owner);
        this.insets = insets;
    }

    /** From API 30 the platform's insets of the type bits; before it the system window insets. */
    @Override
    public SpecSource getInsets(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            Insets i = insets.getInsets(typeMask);
            return SpecSource.of(i.left, i.top, i.right, i.bottom);
        }
        return SpecSource.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
