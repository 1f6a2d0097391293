/*
 * Runs one read against the SQLite cache, chosen by kind, and turns each cursor row into a
 * MobileCacheRow through readRows. Every query selects the same five columns, so one reader serves
 * both tables. Kind 11 narrows the rows to one and gives null when nothing matches, and any kind
 * other than 8, 11, 12 or 13 throws.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The cache DAOs' reads. Kind 8 gives all navigation_cache rows of an owner, kind 12 all
 * mobile_entities rows of an owner, and kind 11 the owner's saved matches screen, or null.
 */
public final class RowQuery implements Function1<SQLiteDatabase, Object> {
    public final int kind;
    public final String owner;

    public RowQuery(int kind, String owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(SQLiteDatabase db) {
        // This column order fixes readRows' indexes 0 to 4: owner, kind, id, version, body.
        String columns = "SELECT `owner`, `kind`, `id`, `version`, `body` FROM ";
        switch (this.kind) {
            case 8:
                return readRows(db.rawQuery(columns + "`navigation_cache` WHERE `owner` = ?", new String[]{this.owner}));
            case 11: {
                ArrayList<MobileCacheRow> rows = readRows(db.rawQuery(columns
                        + "`mobile_entities` WHERE `owner` = ? AND `kind` = ? AND `id` = ?",
                        new String[]{this.owner, "screen", "matches"}));
                return rows.isEmpty() ? null : rows.get(0);
            }
            case 12:
                return readRows(db.rawQuery(columns + "`mobile_entities` WHERE `owner` = ?", new String[]{this.owner}));
            // Kind 13 ignores the owner and returns every owner's rows whose kind is queries or
            // entities.
            case 13:
                return readRows(db.rawQuery(columns + "`mobile_entities` WHERE `kind` IN (?, ?)", new String[]{"queries", "entities"}));
            default:
                throw new IllegalArgumentException("RowQuery kind " + this.kind);
        }
    }

    public static ArrayList<MobileCacheRow> readRows(Cursor cursor) {
        ArrayList<MobileCacheRow> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                rows.add(new MobileCacheRow(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        } finally {
            // Closed in finally, so a failing read still releases the cursor.
            cursor.close();
        }
        return rows;
    }
}
