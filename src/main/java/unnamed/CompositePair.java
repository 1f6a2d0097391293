package unnamed;

/**
 * Two values set together into a state holder's state (BranchedTask kind 7: the one captured and
 * the one passed in), kept as given.
 */
public final class CompositePair {
    public final Object first;
    public final Object second;

    public CompositePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
