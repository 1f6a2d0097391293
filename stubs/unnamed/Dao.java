// Stand-in for the measurement database's DAO as RemoteCallTask calls it: the rows of a table whose column
// holds a value (query: the first such row, or null; queryAll: every such row).
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public final class Dao {
    public final SQLiteDatabase db;

    public Dao(SQLiteDatabase db) {
        this.db = db;
    }

    public final ContentValues query(String tableName, String columnName, String filterValue) {
        List<ContentValues> rows = queryAll(tableName, columnName, filterValue);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public final List<ContentValues> queryAll(String tableName, String columnName, String filterValue) {
        List<ContentValues> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + tableName.replace("\"", "\"\"") + "\" WHERE \""
                + columnName.replace("\"", "\"\"") + "\" = ?", new String[] {filterValue})) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }
}
