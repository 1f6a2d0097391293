// Stand-in for Jetpack Compose's Brush: what it does to an Android Paint at an alpha.
package unnamed;

import android.graphics.Paint;

public abstract class Brush2 {
    public abstract void applyTo(Paint paint, float alpha);
}
