package unnamed;

/** A value object with an ordinal; MatchOddsUtils keeps the two of ordinal 0 and 1. */
public final class OrdinalSpec {
    public final int ordinal;

    public OrdinalSpec(int ordinal) {
        this.ordinal = ordinal;
    }
}
