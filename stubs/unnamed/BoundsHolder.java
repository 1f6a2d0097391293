// Stand-in for the android.graphics.Region holder that Compose's uncovered-node walk keeps (kind 24):
// the region, set to a rectangle.
package unnamed;

import android.graphics.Region;

public final class BoundsHolder {
    public final int kind;
    public final Object region = new Region();

    public BoundsHolder(int kind) {
        this.kind = kind;
    }

    public void set(IntBounds bounds) {
        ((Region) region).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
