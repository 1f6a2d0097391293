package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
 * The navigation_cache table's DAO: the saved snapshot's rows of each owner. Its queries run as
 * RowQuery kind 8 (all rows of an owner) and KeyedStatement kind 9 (delete them).
 */
public final class NavigationDao {
    public final ApiService database;

    public NavigationDao(ApiService database) {
        this.database = database;
    }

    /**
     * Each row replaces the stored row with its owner, kind and id.
     */
    public final void insertOrReplace(SQLiteDatabase db, List<MobileCacheRow> rows) {
        SQLiteStatement statement = db.compileStatement("INSERT OR REPLACE INTO `navigation_cache` "
                + "(`owner`, `kind`, `id`, `version`, `body`) VALUES (?, ?, ?, ?, ?)");
        try {
            for (MobileCacheRow row : rows) {
                statement.bindAllArgsAsStrings(new String[]{row.owner, row.kind, row.id, row.version, row.body});
                statement.executeInsert();
            }
        } finally {
            statement.close();
        }
    }
}
