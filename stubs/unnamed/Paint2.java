// Stand-in for Jetpack Compose's Paint: an Android Paint set from Compose colour longs.
package unnamed;

import android.graphics.Paint;

public final class Paint2 {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }
}
