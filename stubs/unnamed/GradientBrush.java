// Stand-in for Jetpack Compose's Brush.radialGradient: colours (boxed Color3) from a centre (packed
// Offset, unspecified for the middle of the area) out to a radius (infinite for the area's size).
// The background stand-in keeps a gradient in the chain without drawing it.
package unnamed;

import java.util.List;

public final class GradientBrush {
    public final List colors;
    public final long center;
    public final float radius;

    public GradientBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }
}
