package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * First values of the bets list's saved states, picked by kind: 8 is the period filter (its name,
 * Pending at first), 9 whether the bet details are shown (not at first).
 */
public final class ComposeFactory implements Function0 {
    public final int kind;

    public ComposeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 8 ? SnapshotState.mutableStateOf(FilterPeriod.Pending.name()) : SnapshotState.mutableStateOf(Boolean.FALSE);
    }
}
