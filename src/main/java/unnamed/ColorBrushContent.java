package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A surface's content drawn in one colour (PredictionLeagueScreen.showDivider, kind 2: a 1 dp line
 * in the full-strength colour on its tinted surface). kind is kept.
 */
public final class ColorBrushContent implements Function2 {
    public final int kind;
    public final long color;

    public ColorBrushContent(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DividerKt.HorizontalDivider(SizeKt.FILL_MAX_WIDTH, 1.0F, this.color, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
