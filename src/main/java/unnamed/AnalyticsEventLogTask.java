/*
 * Coroutine body that stores one analytics event in a local SQLite event store and, when telemetry
 * is live for the same participant, also forwards it to Firebase Analytics and a second logging
 * core. It does anything only if the generation captured at creation still equals
 * TelemetryManager.disableCount. Inside one transaction it calls store.prune with the event time,
 * skips keyed duplicates through the observed table, inserts the event, then trims the events
 * table back within 10000 rows and 5242880 bytes. Forwarding runs afterwards under
 * TelemetryManager.stateLock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class AnalyticsEventLogTask extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Snapshot of TelemetryManager.disableCount; a different value at run time makes the task
     * return without writing or forwarding.
     */
    public final long generation;
    public final String owner;
    public final String key;
    public final JSONObject event;
    public final TelemetryPolicy config;
    public final long timestamp;
    /**
     * Event parameters; only String and Number values reach the Firebase bundle, numbers as longs,
     * and other value types are skipped.
     */
    public final Map params;
    public final String eventName;

    public AnalyticsEventLogTask(long generation, String owner, JSONObject event, TelemetryPolicy config, String eventName, String key, long timestamp, Map params, Continuation completion) {
        super(1, completion);
        this.generation = generation;
        this.owner = owner;
        this.event = event;
        this.config = config;
        this.eventName = eventName;
        this.key = key;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public final Object invoke(Object value) {
        // Builds a fresh copy bound to the given continuation and runs it at once, so each call
        // starts from new state.
        Continuation completion = (Continuation) value;
        long timestamp = this.timestamp;
        Map params = this.params;
        return new AnalyticsEventLogTask(this.generation, this.owner, this.event, this.config, this.eventName, this.key, timestamp, params, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultUtils.throwOnFailure(result);
            if (this.generation != TelemetryManager.disableCount.get()) {
                return Unit.INSTANCE;
            }

            EventStoreHelper store = TelemetryManager.database;
            if (store == null) {
                return Unit.INSTANCE;
            }

            String owner = this.owner;
            JSONObject event = this.event;
            // core is 1 when the event name is in the policy's allowed set; trimming removes core
            // 0 rows before any core 1 row.
            int core = ((Set) this.config.allowed).contains(this.eventName) ? 1 : 0;
            String key = this.key;
            long timestamp = this.timestamp;
            SQLiteDatabase db = store.getWritableDatabase();
            db.beginTransaction();

            try {
                store.prune(timestamp);
                if (key != null) {
                    ContentValues observed = new ContentValues();
                    observed.put("key", key);
                    observed.put("at", Long.valueOf(timestamp));
                    // A key that was already observed is ignored by the insert
                    if (db.insertWithOnConflict("observed", null, observed, 4) == -1L) {
                        // Marking success still commits the prune, even though the duplicate event
                        // itself is not stored.
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                }

                String payload = event.toString();
                ContentValues values = new ContentValues();
                values.put("id", event.getString("event_id"));
                // Events with no owner are stored under the owner value guest.
                values.put("owner", owner == null ? "guest" : owner);
                values.put("at", Long.valueOf(timestamp));
                values.put("core", Integer.valueOf(core));
                values.put("payload", payload);
                byte[] bytes = payload.getBytes(Charsets.UTF_8);
                // bytes holds the UTF-8 length of the payload, for example 2 for the payload {};
                // the size limit below sums this column.
                values.put("bytes", Integer.valueOf(bytes.length));
                db.insertOrThrow("events", null, values);

                // Totals are read after the insert, so the new event counts toward both limits.
                Cursor totals = db.rawQuery("SELECT count(*),coalesce(sum(bytes),0) FROM events", null);
                long count;
                long size;
                try {
                    totals.moveToFirst();
                    count = totals.getLong(0);
                    size = totals.getLong(1);
                } catch (Throwable e) {
                    // On failure the cursor is closed before the exception propagates.
                    ResultUtils.closeFinally(totals, e);
                    throw e;
                }
                totals.close();

                // Over the count or size limit: drop the least important, oldest events first
                if (count > 10000L || size > 5242880L) {
                    ArrayList list = new ArrayList<>();
                    Cursor oldest = db.rawQuery("SELECT id,bytes FROM events ORDER BY core ASC,at ASC,id ASC", null);
                    try {
                        // Each selected row lowers the running count by one and the size by that
                        // row's bytes; the loop stops once both are within limits or rows run out.
                        // Example: 10001 small rows select only the single lowest-ranked row.
                        for (; (count > 10000L || size > 5242880L) && oldest.moveToNext(); count += -1L, size -= oldest.getLong(1)) {
                            String id = oldest.getString(0);
                            list.add(id);
                        }
                    } catch (Throwable e) {
                        ResultUtils.closeFinally(oldest, e);
                        throw e;
                    }
                    ResultUtils.closeFinally(oldest, null);

                    // Rows are deleted only after the cursor is closed; the new event can be among
                    // them if it ranks lowest.
                    for (Object id : list) {
                        db.delete("events", "id=?", new String[]{(String) id});
                    }

                    store.addDropped(list.size());
                }

                db.setTransactionSuccessful();
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached, so an
                // exception rolls back the prune, insert and trims together.
                db.endTransaction();
            }

            synchronized (TelemetryManager.stateLock) {
                // Forwarding needs telemetry enabled, policyPending set and the current
                // participant equal to this event's owner, all read under the lock.
                if (TelemetryManager.telemetryEnabled && TelemetryManager.policyPending && ObjectUtils.areEqual(TelemetryManager.participantId, this.owner)) {
                    Bundle bundle = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                        String name = (String) entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            bundle.putString(name, (String) value);
                            continue;
                        }
                        if (value instanceof Number) {
                            bundle.putLong(name, ((Number) value).longValue());
                        }
                    }

                    // Added after the params, so it overwrites any parameter named
                    // traffic_segment.
                    bundle.putString("traffic_segment", TelemetryManager.userSegment);
                    if (this.eventName.equals("screen_view")) {
                        Object screen = this.params.get("screen");
                        // screen_name is null when the screen param is missing or not a String.
                        bundle.putString("screen_name", screen instanceof String ? (String) screen : null);
                    }

                    FirebaseAnalytics analytics = TelemetryManager.firebaseAnalytics;
                    if (analytics != null) {
                        MeasurementClient client = analytics.a;
                        client.enqueue(new LogEventCall(client, null, this.eventName, bundle, false));
                    }

                    UserPropertiesSync sync = TelemetryManager.userProperties;
                    if (sync != null) {
                        LogCore logCore = sync.core;
                        // elapsed is milliseconds since logCore.startTime, computed at forwarding
                        // time.
                        long elapsed = System.currentTimeMillis() - logCore.startTime;
                        ((TaskWorker) logCore.workers.commonWorker).submit(new LogTask(logCore, elapsed, this.eventName));
                    }
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
