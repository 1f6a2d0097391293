package unnamed;

/**
 * Decides whether a value is kept.
 */
public interface ValuePredicate {
    boolean test(Object value);
}
