package unnamed;

/** A spec chosen by kind that does nothing by itself; MatchOddsUtils keeps the one of kind 6. */
public final class NoopSpec {
    public final int kind;

    public NoopSpec(int kind) {
        this.kind = kind;
    }
}
