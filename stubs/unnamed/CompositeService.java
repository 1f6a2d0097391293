// Stand-in for Android datatransport's SQLiteEventStore as MultiRoleHolder's provider builds it: its
// clocks, store config, schema and package name.
package unnamed;

public final class CompositeService {
    public final TaggedValue wallClock;
    public final TaggedValue clock;
    public final Sentinel config;
    public final EventDatabaseHelper schema;
    public final Provider packageName;

    public CompositeService(TaggedValue wallClock, TaggedValue clock, Sentinel config, EventDatabaseHelper schema, Provider packageName) {
        this.wallClock = wallClock;
        this.clock = clock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
