// Stand-in for Jetpack Compose's Canvas composable: a Spacer whose modifier carries the draw block
// (drawBehind), as in the library.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CanvasKt {
    private CanvasKt() {
    }

    public static void Canvas(ChainableStep modifier, Function1 onDraw, Composer composer, int changed) {
        SpacerKt.Spacer(DrawModifierKt.drawBehind(modifier, onDraw), composer, changed);
    }
}
