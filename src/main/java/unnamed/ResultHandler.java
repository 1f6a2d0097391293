package unnamed;

/**
 * Receives a result either directly or through dispatch with options and a composer.
 */
public interface ResultHandler {
    void complete(Object obj);

    void dispatch(Object obj, ContentOptions options, Composer composer, int i);
}
