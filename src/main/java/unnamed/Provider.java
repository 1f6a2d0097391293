package unnamed;

/**
 * A source of one value, built or looked up on each get().
 */
public interface Provider {
    Object get();
}
