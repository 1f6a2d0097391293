package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DailyBonusContent's onGloballyPositioned callback of the coin mountain (kind 0), over the
 * dialog's progress animatable. The first commit reads nothing of the coordinates it is given and
 * the stand-in's onGloballyPositioned never calls it, so it only keeps the animatable (guess).
 */
public final class DailyBonusCollector implements Function1 {
    public final FlowRepository progress;
    public final int kind;

    public DailyBonusCollector(FlowRepository progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        return Unit.INSTANCE;
    }
}
