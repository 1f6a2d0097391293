// Stand-in for Room's RoomConnectionManager: opens the configured file once through its driver with
// Android's own SQLite, in the configured journal mode, and brings the schema to the open delegate's
// version (creating it in an empty file, or running the registered migrations).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;
import java.util.TreeMap;

public final class DbConnectionManager {
    public final DbConfiguration config;
    public final DatabaseDelegate openDelegate;
    public final Object transactionWrapper;
    public final SqlDriver driver = new PlatformSqlDriver();
    private SQLiteDatabase connection;

    public DbConnectionManager(DbConfiguration config, DatabaseDelegate openDelegate, Object transactionWrapper) {
        this.config = config;
        this.openDelegate = openDelegate;
        this.transactionWrapper = transactionWrapper;
    }

    public synchronized SQLiteDatabase open() {
        if (connection == null) {
            SQLiteDatabase db = driver.open(config.name);
            if (config.journalMode == DbJournalMode.WRITE_AHEAD_LOGGING) {
                db.enableWriteAheadLogging();
            }
            db.beginTransaction();
            try {
                int version = db.getVersion();
                if (version == 0) {
                    openDelegate.createAllTables(db);
                } else if (version != openDelegate.version) {
                    migrate(db, version, openDelegate.version);
                }
                db.setVersion(openDelegate.version);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            connection = db;
        }
        return connection;
    }

    /** Closes the open connection; the next open() opens the file again. */
    public synchronized void close() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    @SuppressWarnings("unchecked")
    private void migrate(SQLiteDatabase db, int from, int to) {
        Map<Integer, TreeMap<Integer, SchemaMigration>> byStart =
                (Map<Integer, TreeMap<Integer, SchemaMigration>>) config.migrationContainer.value;
        int version = from;
        while (version < to) {
            TreeMap<Integer, SchemaMigration> byEnd = byStart.get(version);
            // The longest step that does not pass the target, as Room picks it.
            Map.Entry<Integer, SchemaMigration> step = byEnd == null ? null : byEnd.floorEntry(to);
            if (step == null || step.getKey() <= version) {
                throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
            }
            step.getValue().migrate(db);
            version = step.getKey();
        }
        if (version != to) {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        }
    }
}
