package unnamed;

/**
 * Something that is closed once it is no longer needed; close does not throw.
 */
public interface ResourceCloser {
    void close();
}
