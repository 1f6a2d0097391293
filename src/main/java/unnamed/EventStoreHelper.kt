package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.atomic.AtomicLong

/**
 * Telemetry's local event store (TelemetryManager.database): the recorded events by id, each with
 * its owner, time, core flag, payload and size, within the budget AnalyticsEventLogTask keeps, and
 * the dedupe keys already observed. The database's name is a guess.
 */
class EventStoreHelper(context: Context) : SQLiteOpenHelper(context, "liga-telemetry.db", null, 1) {

    /** Events dropped over the budget since the last upload that carried the count. */
    @JvmField
    val dropped = AtomicLong()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (id TEXT PRIMARY KEY, owner TEXT NOT NULL, at INTEGER NOT NULL, core INTEGER NOT NULL, payload TEXT NOT NULL, bytes INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE observed (key TEXT PRIMARY KEY, at INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** Forgets the dedupe keys observed more than 30 days before now (guess: the span). */
    fun prune(now: Long) {
        writableDatabase.delete("observed", "at < ?", arrayOf((now - 30L * 24 * 60 * 60 * 1000).toString()))
    }

    fun addDropped(count: Int) {
        dropped.addAndGet(count.toLong())
    }
}

/** Telemetry's event policy as the store reads it: the core events, kept before the others. */
class TelemetryPolicy(@JvmField val allowed: Set<String>)
