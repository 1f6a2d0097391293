// Stand-in for Jetpack Compose's CacheDrawScope: the parameters of the area drawn (its size and
// layout direction), its density, and drawBehind (onDrawBehind), which hands the draw block back as
// the draw result; the stand-in's views draw no shapes, so the block is kept, not run.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LightOverlay implements Density {
    public final ContentDrawer params;

    public LightOverlay(ContentDrawer params) {
        this.params = params;
    }

    @Override
    public float getDensity() {
        return params.getDensity();
    }

    @Override
    public float getFontScale() {
        return params.getFontScale();
    }

    public Function1 drawBehind(Function1 block) {
        return block;
    }
}
