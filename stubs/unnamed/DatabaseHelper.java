// Stand-in for datatransport's SQLiteEventStore as DatabaseQueryTask calls it: its database (on Android's
// SQLite), clock and config, the cursor reader that closes the cursor, and the dropped-event counts
// (log_event_dropped, one row per log source and reason).
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;

/**
 * Holds the store's database, clock and config, and records drops by a lookup then an update or
 * insert with no transaction around them, where SQLiteEventStore runs the pair in one.
 */
public final class DatabaseHelper {
    public final SQLiteOpenHelper openHelper;
    public final EventClock clock;
    public final EventStoreConfig config;
    public final String packageName;

    public DatabaseHelper(SQLiteOpenHelper openHelper, EventClock clock, EventStoreConfig config, String packageName) {
        this.openHelper = openHelper;
        this.clock = clock;
        this.config = config;
        this.packageName = packageName;
    }

    public final SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    public static Object readRows(Cursor cursor, Function1<Cursor, Object> callback) {
        try {
            return callback.invoke(cursor);
        } finally {
            cursor.close();
        }
    }

    public final void recordDrop(int count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = {logSource, Integer.toString(reason.number)};
        boolean exists;
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            exists = cursor.getCount() > 0;
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[] {count, logSource, reason.number});
        } else {
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                    new Object[] {logSource, reason.number, count});
        }
    }
}
