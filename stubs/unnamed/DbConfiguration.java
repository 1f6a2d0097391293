// Stand-in for Room's DatabaseConfiguration: what the database builder hands to the connection
// manager (file, journal mode, migrations, executors and the converters and specs it was given).
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Keeps only part of what it is given: the open-helper factory, callbacks, copy-from sources,
 * destructive-migration flags, driver and coroutine context are dropped, while Room's
 * DatabaseConfiguration keeps them.
 */
public final class DbConfiguration {
    public final Context context;
    public final String name;
    public final ValueContainer migrationContainer;
    public final boolean allowMainThreadQueries;
    public final DbJournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;
    public final Set<Integer> migrationNotRequiredFrom;
    public final List<Object> typeConverters;
    public final List<Object> autoMigrationSpecs;

    public DbConfiguration(Context context, String name, Object openHelperFactory, ValueContainer migrationContainer,
            List<Object> callbacks, boolean allowMainThreadQueries, DbJournalMode journalMode, Executor queryExecutor,
            Executor transactionExecutor, Object invalidationServiceIntent, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath,
            File copyFromFile, Callable<?> copyFromInputStream, List<Object> typeConverters, List<Object> autoMigrationSpecs,
            boolean allowDestructiveMigrationForAllTables, Object driver, Object queryCoroutineContext) {
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }
}
