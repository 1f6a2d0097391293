// Stand-in for Jetpack Compose's Brush.linearGradient: colours (boxed Color3) spread evenly from a
// start to an end offset (packed), clamped beyond them.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

public final class LinearGradientBrush extends Brush2 {
    public final List colors;
    public final long start;
    public final long end;

    public LinearGradientBrush(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(Paint paint, float alpha) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (int) (((Color3) colors.get(i)).value >>> 32);
        }
        paint.setShader(new LinearGradient(LongValue.x(start), LongValue.y(start), LongValue.x(end), LongValue.y(end),
                argb, null, Shader.TileMode.CLAMP));
        paint.setAlpha(Math.round(alpha * 255.0f));
    }
}
