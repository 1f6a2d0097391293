package unnamed;

/** A per-thread mutable int. */
public final class IntHolder {
    public int value;
}
