package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The saveable state of MatchOddsUtils.MarketsSection's selected market (kind 1), starting at the
 * sport's first tab: "winner" for basketball and tennis, "1x2" for every other sport.
 */
public final class KeyedValueFactory implements Function0 {
    public final int kind;
    public final String sport;

    public KeyedValueFactory(int kind, String sport) {
        this.kind = kind;
        this.sport = sport;
    }

    @Override
    public final Object invoke() {
        boolean winnerFirst = "basketball".equals(this.sport) || "tennis".equals(this.sport);
        return SnapshotState.mutableStateOf(winnerFirst ? "winner" : "1x2");
    }
}
