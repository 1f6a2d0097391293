// Stand-in for Room's open delegate over a database's SupportSQLiteOpenHelper, used when the
// generated class gives no open delegate; this stand-in has no open helpers, so it refuses to create
// a schema.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class LegacyOpenHelperAdapter extends DatabaseDelegate {
    public final ApiService database;

    public LegacyOpenHelperAdapter(ApiService database) {
        super(-1);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        throw new IllegalStateException(database.getClass().getName() + " gives no open delegate");
    }
}
