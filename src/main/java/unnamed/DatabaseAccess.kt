/*
 * Runs a block on the raw SQLite connection of a pooled connection, either directly or inside a
 * transaction. Around an outermost write transaction it syncs the invalidation tracker before the
 * block and schedules a refresh afterwards.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

// Runs [block] on a pooled connection, optionally inside a transaction, and keeps the
// change tracker in step around write transactions.
internal suspend fun <R> ApiService.runOnConnection(
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteDatabase) -> R,
): R = useConnection(isReadOnly) { transactor ->
    if (!inTransaction) {
        return@useConnection block((transactor as PooledDbConnection).rawConnection)
    }
    // IMMEDIATE takes the write lock when the transaction begins, so writes do not have to upgrade
    // the lock later.
    val mode = if (isReadOnly) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
    if (!isReadOnly && !transactor.inTransaction()) {
        val tracker = invalidationTracker
        check(!tracker.database.closeBarrier.isClosed.get()) { "Database is closed" }
        tracker.implementation.sync()
    }
    val result = transactor.withTransaction(mode) { block((this as PooledDbConnection).rawConnection) }
    if (!isReadOnly && !transactor.inTransaction()) {
        val tracker = invalidationTracker
        // A closed database here skips the refresh rather than failing, unlike the check before
        // the transaction.
        if (!tracker.database.closeBarrier.isClosed.get()) {
            tracker.implementation.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
    }
    result
}
