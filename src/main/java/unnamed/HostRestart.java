/*
 * Keeps the modifier, content and flags of one ExpandableCardHost pass and replays them when
 * invoke is called with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MatchOddsUtils.ExpandableCardHost (kind 1) with the arguments of its last pass. */
public final class HostRestart implements Function2 {
    public final ChainableStep modifier;
    public final Function2 content;
    public final int changedFlags;
    public final int defaults;
    public final int kind;

    public HostRestart(ChainableStep modifier, Function2 content, int changedFlags, int defaults, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into changedFlags to force the restarted pass; defaults is handed over
        // unchanged, so omitted parameters keep their defaults.
        MatchOddsUtils.ExpandableCardHost(this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
