/*
 * Runs one of two database jobs inside a transaction, chosen by kind. Kind 0 reads the
 * log_event_dropped rows into a MatchData through a CursorCallback. Any other kind records
 * per-transport drop counts for events older than the configured maximum age, deletes those events
 * and returns the deleted row count. Both paths mark the transaction successful only after the
 * work completes, so an exception leaves the finally block to end it without that mark.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DatabaseQueryTask implements QueryTask {
    public final int kind;
    public final DatabaseHelper helper;

    public DatabaseQueryTask(DatabaseHelper databaseHelper, int i) {
        this.kind = i;
        this.helper = databaseHelper;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        DatabaseHelper databaseHelper = this.helper;
        switch (kind) {
            case 0: {
                // getClass serves as a null check on the helper.
                databaseHelper.getClass();
                int code = MatchData.VERSION;
                // The BufferHolder starts with no first or last value, an empty item list and
                // empty text, and is handed to the CursorCallback together with a fresh map.
                BufferHolder bufferHolder = new BufferHolder(3);
                bufferHolder.first = null;
                bufferHolder.items = new ArrayList<>();
                bufferHolder.last = null;
                bufferHolder.text = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = databaseHelper.getDatabase();
                database.beginTransaction();
                MatchData matchData;
                try {
                    // readRows consumes the cursor through the callback, and the cast requires its
                    // result to be a MatchData.
                    matchData = (MatchData) DatabaseHelper.readRows(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CursorCallback(databaseHelper, map, bufferHolder, 5));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return matchData;
            }
            default: {
                // The cutoff is the current time minus maxAgeMillis. With a now of 10000 and a max
                // age of 3000, rows stamped before 7000 count as too old.
                long jNow = databaseHelper.clock.now() - databaseHelper.config.maxAgeMillis;
                SQLiteDatabase database = databaseHelper.getDatabase();
                database.beginTransaction();
                int iDelete;
                try {
                    String[] args = {String.valueOf(jNow)};
                    // Counting per transport before the delete lets each transport's drop total be
                    // recorded while the rows still exist. The same args array binds the cutoff
                    // for both the query and the delete.
                    Cursor cursorRawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursorRawQuery.moveToNext()) {
                            int count = cursorRawQuery.getInt(0);
                            String transportName = cursorRawQuery.getString(1);
                            databaseHelper.recordDrop(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // Closing in finally releases the cursor even if recordDrop throws partway
                        // through.
                        cursorRawQuery.close();
                    }
                    // The delete returns the affected row count, which becomes the task's result.
                    iDelete = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return iDelete;
            }
        }
    }
}
