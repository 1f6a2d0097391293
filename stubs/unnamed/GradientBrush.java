// Stand-in for Jetpack Compose's Brush.radialGradient: colours (boxed Color3) from a centre (packed
// Offset, unspecified for the middle of the area) out to a radius (infinite for the area's size).
// The background stand-in keeps a gradient in the chain without drawing it; a draw scope paints it.
package unnamed;

import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

public final class GradientBrush extends Brush2 {
    public final List colors;
    public final long center;
    public final float radius;

    public GradientBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public void applyTo(Paint paint, float alpha) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (int) (((Color3) colors.get(i)).value >>> 32);
        }
        paint.setShader(new RadialGradient(LongValue.x(center), LongValue.y(center), radius, argb, null, Shader.TileMode.CLAMP));
        paint.setAlpha(Math.round(alpha * 255.0f));
    }
}
