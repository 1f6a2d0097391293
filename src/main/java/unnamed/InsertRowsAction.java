package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes rows through a cache DAO: kind 27 into mobile_entities (ResultCache), any other kind into
 * navigation_cache (NavigationDao). A row replaces the stored row with its owner, kind and id.
 */
public final class InsertRowsAction implements Function1<SQLiteDatabase, Object> {
    public final int kind;
    public final Object dao;
    public final List<MobileCacheRow> rows;

    public InsertRowsAction(int kind, Object dao, List<MobileCacheRow> rows) {
        this.kind = kind;
        this.dao = dao;
        this.rows = rows;
    }

    @Override
    public final Object invoke(SQLiteDatabase db) {
        if (this.kind == 27) {
            ((ResultCache) this.dao).cache.upsert(db, this.rows);
        } else {
            ((NavigationDao) this.dao).insertOrReplace(db, this.rows);
        }
        return Unit.INSTANCE;
    }
}
