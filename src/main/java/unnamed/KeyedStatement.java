package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * The cache DAOs' deletes of an owner's rows: kind 9 from navigation_cache, kind 13 from
 * mobile_entities. Gives the number of rows deleted.
 */
public final class KeyedStatement implements Function1<SQLiteDatabase, Object> {
    public final int kind;
    public final String owner;

    public KeyedStatement(int kind, String owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(SQLiteDatabase db) {
        String table;
        switch (this.kind) {
            case 9:
                table = "navigation_cache";
                break;
            case 13:
                table = "mobile_entities";
                break;
            default:
                throw new IllegalArgumentException("KeyedStatement kind " + this.kind);
        }
        return db.delete(table, "`owner` = ?", new String[]{this.owner});
    }
}
