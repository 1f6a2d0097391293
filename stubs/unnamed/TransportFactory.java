// Stand-in for datatransport's Dagger factories as StartupInitializer builds them (kind 6: the schema
// manager, 1: the event store, 12: the transport runtime): keeps the providers it is given.
package unnamed;

public final class TransportFactory implements Provider {
    public final Object[] providers;
    public final int kind;

    public TransportFactory(Object first, Object second, Object third, int kind) {
        this.providers = new Object[]{first, second, third};
        this.kind = kind;
    }

    public TransportFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.providers = new Object[]{first, second, third, fourth, fifth};
        this.kind = kind;
    }

    /** The stand-in makes nothing: it hands out itself as the made object. */
    @Override
    public Object get() {
        return this;
    }
}
