// Stand-in for Room's RoomDatabase, on Android's own SQLite: the state the database builder fills in,
// the hooks a generated database class overrides, and transactions on the one open connection.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.NotImplementedError;
import kotlinx.coroutines.CoroutineScope;

public abstract class ApiService {
    public boolean initStarted;
    public DbConnectionManager connectionManager;
    public DatabaseConfig invalidationTracker;
    public final LinkedHashMap<Object, Object> typeConverters = new LinkedHashMap<>();
    public Executor internalQueryExecutor;
    public Executor internalTransactionExecutor;
    public CoroutineScope coroutineScope;
    public boolean allowMainThreadQueries;
    public final CloseBarrier closeBarrier = new CloseBarrier();

    /** The schema and its version; the generated class gives it, as Room's does. */
    public DatabaseDelegate createOpenDelegate() {
        throw new NotImplementedError();
    }

    public abstract DatabaseConfig createInvalidationTracker();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredTypeConverters();

    /** The open connection; the first call opens the file, creating or migrating the schema. */
    public final SQLiteDatabase getConnection() {
        return connectionManager.open();
    }

    /** Runs body in a transaction that commits when body returns and rolls back when it throws. */
    public final void runInTransaction(Runnable body) {
        SQLiteDatabase db = getConnection();
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
