/*
 * Restart block for MatchOddsUtils.SelectionPanel. It holds the flag, key, lifecycle owner, bet
 * tracker and changed flags from the panel's last pass. When the composer invokes it, it composes
 * the panel again with those values. kind is stored but invoke does not read it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts MatchOddsUtils.SelectionPanel (kind 3) with the arguments of its last pass. */
public final class ComponentBlock implements Function2 {
    public final Boolean flag;
    public final Object key;
    public final LifecycleOwner owner;
    public final Function1 betTracker;
    public final int changedFlags;
    public final int kind;

    public ComponentBlock(Boolean flag, Object key, LifecycleOwner owner, Function1 betTracker, int changedFlags, int kind) {
        this.flag = flag;
        this.key = key;
        this.owner = owner;
        this.betTracker = betTracker;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // OR-ing 1 into changedFlags sets the force bit, so the rerun composes instead of
        // skipping; the Integer argument is only checked for null.
        MatchOddsUtils.SelectionPanel(this.flag, this.key, this.owner, this.betTracker, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
