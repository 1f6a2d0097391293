/*
 * Wraps a model in a two-argument composable callback: when invoked with a Composer, it renders
 * the stored model through one of two render functions picked by kind, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final ActionModel model;
    public ActionInvoker(ActionModel actionModel, int i, int i2) {
        this.kind = i2;
        this.model = actionModel;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        ActionModel actionModel = this.model;
        // Kind 0 renders through CoroutineRunner; every other value renders through
        // SnapshotNormalizer. Both calls pass updateChangedFlags(1) rather than the incoming
        // integer.
        switch (this.kind) {
            case 0:
                CoroutineRunner.render(actionModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                SnapshotNormalizer.render(actionModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
