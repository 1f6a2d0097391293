// Stand-in for Room's SupportSQLiteDriver (a driver over a SupportSQLiteOpenHelper); this stand-in
// has no open helpers, so nothing builds one and opening through it is refused.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SupportSqlDriver implements SqlDriver {
    @Override
    public SQLiteDatabase open(String fileName) {
        throw new UnsupportedOperationException("no SupportSQLiteOpenHelper in this stand-in");
    }
}
