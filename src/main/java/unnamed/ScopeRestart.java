/*
 * Calls one of two MatchOddsUtils composables again with the arguments it stored, when invoked
 * with a composer and an Integer. The kind picks the target, and the three generic slots are cast
 * to that target's parameter types.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a MatchOddsUtils composable with the arguments of its last pass: kind 13
 * ScoreboardRow(owner, state, tracker), kind 15 ExpandableCard(block, modifier, content).
 */
public final class ScopeRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;
    public final int kind;

    public ScopeRestart(Object first, Object second, Object third, int changedFlags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Composer composer = (Composer) obj;
        // Bit 0 is set on the saved change flags before updateChangedFlags, which marks the
        // restarted call as forced.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        if (this.kind == 13) {
            MatchOddsUtils.ScoreboardRow((LifecycleOwner) this.first, (MutableState2) this.second, (Function1) this.third, composer, changed);
        } else {
            // Any kind other than 13 lands here, so the slots must then hold an
            // ExpandableCardBlock, a ChainableStep and a Function2.
            MatchOddsUtils.ExpandableCard((ExpandableCardBlock) this.first, (ChainableStep) this.second, (Function2) this.third, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
