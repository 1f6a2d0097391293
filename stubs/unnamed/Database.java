// Stand-in for the measurement service's local database: opens its DAO on first use (on Android's SQLite).
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

public final class Database {
    public final SQLiteOpenHelper helper;
    public Dao dao;

    public Database(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public final void ensureReady() {
        if (dao == null) {
            dao = new Dao(helper.getWritableDatabase());
        }
    }

    public static void requireInitialized(Object value) {
        if (value == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
