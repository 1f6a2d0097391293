// Stand-in for Android datatransport's SchemaManager: the events database's name, schema version and
// context.
package unnamed;

import android.content.Context;

public final class EventDatabaseHelper {
    public static final int SCHEMA_VERSION = 7;

    public final int schemaVersion;
    public final Context context;
    public final String name;

    public EventDatabaseHelper(int schemaVersion, Context context, String name) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.name = name;
    }
}
