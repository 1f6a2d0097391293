package unnamed;

/**
 * Something that is either completed or cancelled.
 */
public interface Completable {
    void complete();

    void cancel();
}
