/*
 * Thin wrapper that forwards transaction and lifecycle calls to one SQLiteDatabase and also holds
 * two lazily computed shared values.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

public final class TransactionHelper implements Closeable {
    public final SQLiteDatabase database;
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    public TransactionHelper(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }

    /**
     * PUBLICATION mode lets several threads run the initializer at once, but all of them see the
     * first value stored.
     */
    public static final Lazy LAZY_LOCAL = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidableLocal(3));
    public static final Lazy LAZY_LOCAL_ALT = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidableLocal(4));

    public final boolean isOpen() {
        return this.database.isOpen();
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    /**
     * Mark success before endTransaction; ending an unmarked transaction rolls its changes back.
     */
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public final void close() {
        this.database.close();
    }
}
