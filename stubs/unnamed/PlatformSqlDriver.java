// Stand-in for androidx.sqlite's AndroidSQLiteDriver: opens files with Android's own SQLite.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class PlatformSqlDriver implements SqlDriver {
    @Override
    public SQLiteDatabase open(String fileName) {
        return SQLiteDatabase.openOrCreateDatabase(fileName, null);
    }
}
