package unnamed;

/**
 * Hands out an object that stands for its own source; NamedStringWriter gives itself.
 */
public interface SelfProvider {
    Object provide();
}
