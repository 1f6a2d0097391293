// Stand-in for datatransport's EventStoreConfig as DatabaseQueryTask reads it: how old an event may grow.
package unnamed;

public final class EventStoreConfig {
    public final long maxAgeMillis;

    public EventStoreConfig(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }
}
