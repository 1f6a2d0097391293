// Stand-in for androidx.sqlite's SQLiteDriver: opens a database file by name.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface SqlDriver {
    SQLiteDatabase open(String fileName);
}
