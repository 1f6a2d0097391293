// Stand-in for Room's connection API (RoomDatabase.useConnection, the pooled connection's Transactor, its
// TransactionMode and the database's CloseBarrier), on the Room stand-in's one SQLite connection: a
// connection is that connection, and a transaction is Android's (DEFERRED non-exclusive, as QueryRunner).
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.atomic.AtomicBoolean

enum class TransactionMode { DEFERRED, IMMEDIATE, EXCLUSIVE }

class PooledDbConnection(@JvmField val rawConnection: SQLiteDatabase) {
    fun inTransaction(): Boolean = rawConnection.inTransaction()

    /** Commits when block returns, rolls back when it throws. */
    suspend fun <R> withTransaction(mode: TransactionMode, block: suspend PooledDbConnection.() -> R): R {
        if (mode == TransactionMode.DEFERRED) rawConnection.beginTransactionNonExclusive() else rawConnection.beginTransaction()
        try {
            val result = block()
            rawConnection.setTransactionSuccessful()
            return result
        } finally {
            rawConnection.endTransaction()
        }
    }
}

class CloseBarrier {
    @JvmField
    val isClosed = AtomicBoolean(false)
}

suspend fun <R> ApiService.useConnection(isReadOnly: Boolean, block: suspend (PooledDbConnection) -> R): R =
    block(PooledDbConnection(getConnection()))

/** Room's trigger-based invalidation tracking, for a tracker with no observers: no trigger to sync, no table to refresh. */
class TriggerTracker {
    fun sync() {}

    fun refreshAsync(onRefreshScheduled: () -> Unit, onRefreshCompleted: () -> Unit) {
        onRefreshScheduled()
        onRefreshCompleted()
    }
}
