package unnamed;

/**
 * Holds the filter that values are checked against; a null filter keeps every value.
 */
public final class Cache {
    public ValuePredicate filter;
}
