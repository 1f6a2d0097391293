// Stand-in for Room's DBUtil.performBlocking: runs a generated statement on the database's
// connection, inside a transaction when asked.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class QueryRunner {
    private QueryRunner() {
    }

    public static Object execute(ApiService database, boolean readOnly, boolean inTransaction,
            Function1<? super SQLiteDatabase, ?> block) {
        SQLiteDatabase db = database.getConnection();
        if (!inTransaction) {
            return block.invoke(db);
        }
        if (readOnly) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
        try {
            Object result = block.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
