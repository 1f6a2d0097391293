package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The root screen's loading background (BetMessages): a draw-behind block for a vertical gradient
 * from the accent colour at the top to the surface colour at the bottom. It keeps the two colours
 * and draws nothing.
 */
public final class ConfiguredFlow implements Function1 {
    public final long topColor;
    public final long bottomColor;

    public ConfiguredFlow(long topColor, long bottomColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
