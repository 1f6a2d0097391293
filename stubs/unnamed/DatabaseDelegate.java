// Stand-in for Room's RoomOpenDelegate: a database's schema version and the statements that create
// its tables in an empty file.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class DatabaseDelegate {
    public final int version;

    public DatabaseDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SQLiteDatabase db);
}
