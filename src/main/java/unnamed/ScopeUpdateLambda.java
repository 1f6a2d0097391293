/*
 * Calls BetDecisionHelper.drawIcon on the stored receiver with the stored drawable, whatever the
 * kind, when invoked with a composer and an Integer.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable of its receiver with the arguments of its last pass; kind 24 is BetDecisionHelper.drawIcon. */
public final class ScopeUpdateLambda implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ScopeUpdateLambda(int changedFlags, int kind, Object receiver, Object argument) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The receiver and the argument are cast on every call, so they must be a BetDecisionHelper
     * and a Drawable. Bit 0 is set on the saved flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ((BetDecisionHelper) receiver).drawIcon((Drawable) argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
