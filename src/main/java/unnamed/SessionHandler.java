package unnamed;

import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Kind 23 is the mobile_entities upsert: each row is inserted (first, a SizeWeigher), and a row
 * whose owner, kind and id are already stored is updated in place instead (second, an ElementLoader).
 */
public final class SessionHandler {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String name;

    public SessionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.name = null;
    }

    /**
     * Kind 0 is a Play services API (PhenotypeApi's, the api a QueryLoader is made with): its name,
     * its client builder (first) and its client key (second).
     */
    public SessionHandler(String name, Object first, Object second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.name = name;
    }

    public final void upsert(SQLiteDatabase db, Iterable<MobileCacheRow> rows) {
        SQLiteStatement insert = db.compileStatement(((SizeWeigher) this.first).createQuery());
        SQLiteStatement update = db.compileStatement(((ElementLoader) this.second).createQuery());
        try {
            for (MobileCacheRow row : rows) {
                try {
                    ((SizeWeigher) this.first).bind(insert, row);
                    insert.executeInsert();
                } catch (SQLiteConstraintException e) {
                    ((ElementLoader) this.second).bind(update, row);
                    update.executeUpdateDelete();
                }
            }
        } finally {
            insert.close();
            update.close();
        }
    }
}
