// Stand-in for Jetpack Compose's AndroidEdgeEffectOverscrollFactory: what LocalOverscrollFactory's
// computed default makes from the context, density and overscroll configuration in effect; the
// stand-in lists draw no overscroll, so it only keeps them.
package unnamed;

import android.content.Context;

public final class ConfigBundle {
    public final Context context;
    public final Density density;
    public final long glowColor;
    public final PaddingValues drawPadding;

    public ConfigBundle(Context context, Density density, long glowColor, PaddingValues drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
