package unnamed;

/**
 * Only stores the given listener and adds no behaviour of its own.
 */
public final class DelegatingHolder extends BaseHolder {
    public final Listener3 listener;

    public DelegatingHolder(Listener3 timeComponents) {
        this.listener = timeComponents;
    }
}
