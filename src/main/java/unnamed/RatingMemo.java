package unnamed;

/**
 * What the rating content remembers between passes for one tab: the rating of the last pass and
 * whether highlighting was on then, and the baseline the next diff compares against.
 */
public final class RatingMemo {
    public RatingData previous;
    public boolean wasEnabled;
    public RatingData baseline;
}
