package unnamed;

/**
 * Something that names the thread it belongs to.
 */
public abstract class ThreadBase {
    public abstract Thread getThread();
}
