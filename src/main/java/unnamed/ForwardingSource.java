package unnamed;

/**
 * PressInteraction holding a TimestampValue delegate; it adds no behaviour of its own.
 */
public final class ForwardingSource implements PressInteraction {
    public final TimestampValue delegate;

    public ForwardingSource(TimestampValue delegate) {
        this.delegate = delegate;
    }
}
