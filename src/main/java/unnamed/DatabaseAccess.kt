package unnamed

// Runs [block] on a pooled connection, optionally inside a transaction, and keeps the
// change tracker in step around write transactions.
internal suspend fun <R> LocalDatabase.runOnConnection(
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (DbConnection) -> R,
): R = useConnection(isReadOnly) { transactor ->
    if (!inTransaction) {
        return@useConnection block((transactor as PooledDbConnection).rawConnection)
    }
    // IMMEDIATE takes the write lock when the transaction starts, not at its first write.
    val mode = if (isReadOnly) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
    // Only the outermost write transaction syncs the tracker; nested transactions skip it.
    if (!isReadOnly && !transactor.inTransaction()) {
        val tracker = changeTracker
        check(!tracker.database.closeBarrier.isClosed.get()) { "Database is closed" }
        tracker.implementation.sync()
    }
    val result = transactor.withTransaction(mode) { block((this as PooledDbConnection).rawConnection) }
    if (!isReadOnly && !transactor.inTransaction()) {
        val tracker = changeTracker
        // The refresh is skipped if the database closed while the block ran.
        if (!tracker.database.closeBarrier.isClosed.get()) {
            tracker.implementation.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
    }
    result
}
