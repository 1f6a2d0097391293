package unnamed;

/** Stand-in for Google datatransport's TransportImpl (outside code) as TaskDispatcher's kind 14 reads it: its transport context. */
public final class HeadersBuilder {
    public final Object transportContext;

    public HeadersBuilder(TransportContext transportContext) {
        this.transportContext = transportContext;
    }
}
