// Stand-in for Room's InvalidationTracker: it only records the database's tables (this stand-in
// has no observers to tell of changes).
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class DatabaseConfig {
    public final ApiService database;
    public final List<String> tableNames;

    public DatabaseConfig(ApiService database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = Arrays.asList(tableNames);
    }
}
