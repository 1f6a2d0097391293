// Stand-in for Jetpack Compose's VectorComponent: a vector image's root, its intrinsic colour filter
// and the callback told when it changes. The stand-in renders no vector paths.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatePainter {
    public final DrawNode root;
    public final MutableState intrinsicColorFilter = SnapshotState.mutableStateOf(null);
    public Function0 onInvalidate;

    public DelegatePainter(DrawNode root) {
        this.root = root;
    }

    /** Draws the vector at alpha through colorFilter; the stand-in draws nothing. */
    public void draw(DrawingScope scope, float alpha, ColorFilter colorFilter) {
    }
}
