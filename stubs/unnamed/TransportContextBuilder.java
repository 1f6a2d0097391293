package unnamed;

/**
 * Stand-in for the datatransport library's TransportContext builder (outside code): backend name
 * (first), extras payload (second) and priority (third); build() needs the name and the priority.
 */
public final class TransportContextBuilder {
    public String first;
    public byte[] second;
    public EventPriority third;

    public TransportContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.first = backendName;
        return this;
    }

    public TransportContext build() {
        if (this.first == null || this.third == null) {
            throw new IllegalStateException("Missing required properties: backendName and priority");
        }
        return new TransportContext(this.first, this.second, this.third);
    }
}
