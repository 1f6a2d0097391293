package unnamed;

/**
 * Stand-in for Firebase components' OptionalProvider (outside code): a provider that may come
 * later. Until it is provided (TaskDispatcher kind 2) delegate is EMPTY and handler holds who
 * waits for it.
 */
public final class DeferredProvider {
    /** The provider of nothing, until the real one is provided. */
    public static final InstanceProvider EMPTY = () -> null;

    public volatile InstanceProvider delegate;
    public DeferredHandler handler;

    public DeferredProvider(DeferredHandler handler, InstanceProvider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }
}
