// Stand-in for androidx.window's bounds calculators: computeBounds gives an activity's window bounds
// (WindowBoundsHelper, one implementation per API level), getBounds the current window metrics of a
// context (WindowMetricsCalculator). An implementation overrides the one it provides.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

public interface BoundsSource {
    default Rect computeBounds(Activity activity) {
        throw new UnsupportedOperationException("computeBounds");
    }

    default ContextBounds getBounds(Context context, DensityProvider densityProvider) throws ReflectiveOperationException {
        throw new UnsupportedOperationException("getBounds");
    }
}
