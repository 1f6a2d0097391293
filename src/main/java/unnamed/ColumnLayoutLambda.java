/*
 * A restart block: when Compose has to redo ColumnLayout's scope, invoke runs ColumnLayout again
 * with the modifier, content and both flag words held from its last pass, on the composer it is
 * handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PredictionLeagueScreen.ColumnLayout with the arguments of its last pass. */
public final class ColumnLayoutLambda implements Function2 {
    public final ChainableStep modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changed2;
    /** The lambda's number among the file's restart lambdas; ColumnLayout's is 0. */
    public final int kind;

    public ColumnLayoutLambda(ChainableStep modifier, ComposableLambdaImpl content, int changed, int changed2, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // OR-ing 1 into changed sets the force bit, so the rerun composes rather than skipping;
        // changed2 passes through as stored, and the Integer argument is only checked for null.
        PredictionLeagueScreen.ColumnLayout(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return Unit.INSTANCE;
    }
}
