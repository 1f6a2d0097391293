// Stand-in for Room's InvalidationTracker: it only records the database's tables (this stand-in
// has no observers to tell of changes).
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatabaseConfig {
    public final ApiService database;
    public final List<String> tableNames;
    public final TriggerTracker implementation = new TriggerTracker();
    public final Function0<Unit> onRefreshScheduled = () -> Unit.INSTANCE;
    public final Function0<Unit> onRefreshCompleted = () -> Unit.INSTANCE;

    public DatabaseConfig(ApiService database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = Arrays.asList(tableNames);
    }
}
