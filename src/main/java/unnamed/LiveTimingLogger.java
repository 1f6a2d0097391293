/*
 * Process-wide diagnostic recorder for live-timing runs, switched on only by a small trigger file
 * in the app's external files directory. start validates that file, opens or creates the per-run
 * JSONL file, and sets the run id and deadline. It then launches writer, liveness and clock daemon
 * threads. While the current time is before untilMs, methods build events with newEvent and pass
 * them to emit, which queues deferred producers into a bounded queue of 512 and counts drops when
 * it is full. All state is static and shared across threads, and the small caches bound themselves
 * by clearing when full.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class LiveTimingLogger {
    /**
     * Deadline in wall-clock milliseconds; its default of 0 keeps isActive false until start
     * assigns it.
     */
    public static volatile long untilMs;
    public static volatile String runId;
    public static LiveSnapshot lastSnapshot;
    public static String lastEpoch;
    public static final LiveTimingLogger INSTANCE = new LiveTimingLogger();
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static volatile String stopReason = "DEADLINE";
    /**
     * Holds deferred event producers; it is bounded so that a stalled consumer causes dropped
     * events instead of unbounded growth.
     */
    public static final ArrayBlockingQueue eventQueue = new ArrayBlockingQueue<>(512);
    public static final AtomicLong droppedCount = new AtomicLong();
    /**
     * Last reported visibility per id|key pair; it is cleared once it exceeds 8192 entries.
     */
    public static final ConcurrentHashMap visibilityState = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap rowCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap priceCache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap keyCache = new ConcurrentHashMap<>();
    /**
     * Maps raw number text to its normalised form; it is cleared once it reaches 256 entries.
     */
    public static final ConcurrentHashMap numberCache = new ConcurrentHashMap<>();
    /**
     * Lazily built MessageDigest used by digestHex.
     */
    public static final kotlin.Lazy digestHolder = kotlin.LazyKt.lazy(new LazyValueProvider(16));

    // Lowercase hex of the digest of the UTF-8 bytes of the text
    public static String digestHex(String str) {
        MessageDigest digest = (MessageDigest) digestHolder.getValue();
        byte[] hash = digest.digest(str.getBytes(Charsets.UTF_8));
        char[] chars = new char[hash.length * 2];
        int length = hash.length;
        for (int i = 0; i < length; i++) {
            byte b = hash[i];
            int index = i * 2;
            // High nibble first: byte 0x3c gives '3' then 'c', so the output is always twice the
            // digest length.
            chars[index] = "0123456789abcdef".charAt((b & 0xff) >>> 4);
            chars[index + 1] = "0123456789abcdef".charAt(b & 0xf);
        }
        return new String(chars);
    }

    public static void emit(JSONObject jSONObject) {
        enqueue(new Callback(26, jSONObject));
    }

    /**
     * Offers without blocking, so the calling thread never waits. While inactive the producer is
     * ignored, and when the queue is full it is dropped and counted.
     */
    public static void enqueue(Function0 producer) {
        if (isActive() && !eventQueue.offer(producer)) {
            droppedCount.incrementAndGet();
        }
    }

    public static boolean isActive() {
        return System.currentTimeMillis() < untilMs;
    }

    /**
     * Turns decimal text into canonical plain text so that equal prices compare equal. For
     * example, 1.500 becomes 1.5, 1E+2 becomes 100 and 0.00 becomes 0, while unparseable text is
     * kept as given.
     */
    public static String normalizeNumber(String str) {
        String str2 = (String) numberCache.get(str);
        if (str2 != null) {
            return str2;
        }
        String normalized;
        try {
            BigDecimal decimal = new BigDecimal(str);
            // Zero is rebuilt with scale 0 instead of being stripped, so every zero form prints as
            // 0.
            BigDecimal stripTrailingZeros = decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros();
            normalized = stripTrailingZeros.toPlainString();
        } catch (Exception e) {
            normalized = str;
        }
        // Clearing the whole cache bounds it at 256 entries without tracking use; putIfAbsent
        // keeps a value another thread stored first.
        if (numberCache.size() >= 256) {
            numberCache.clear();
        }
        numberCache.putIfAbsent(str, normalized);
        return normalized;
    }

    public static JSONObject newEvent(LiveTimingLogger logger, String str) {
        try {
            // Monotonic nanoseconds: these order events within this process but are not a
            // wall-clock time.
            long nanoTime = System.nanoTime();
            return new JSONObject().put("kind", str).put("phone_ns", nanoTime);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Flattens a match snapshot into field text: score (blank when null), phase as phase:minute,
     * and one entry per market outcome keyed by market kind, line (blank when null) and outcome,
     * in insertion order. Prices pass through normalizeNumber, so 2.10 and 2.1 give the same
     * value, and a repeated key keeps the last price.
     */
    public static LinkedHashMap priceFields(ViewQuoteMatch snapshot) {
        LinkedHashMap map = new LinkedHashMap<>();
        LiveMatch header = snapshot.match;
        String score = header.score;
        map.put("score", score == null ? "" : score);
        String phase = header.phase;
        Integer period = header.minute;
        map.put("phase", new StringBuilder(phase).append(":").append(period).toString());
        for (Market market : (List<Market>) snapshot.markets) {
            for (PriceEntry price : (List<PriceEntry>) market.prices) {
                String marketId = market.kind;
                String line = market.line;
                if (line == null) {
                    line = "";
                }
                String selectionId = price.outcome;
                map.put(JsonFields.start("price:", marketId, ":", line, ":").append(selectionId).toString(), normalizeNumber(price.price));
            }
        }
        return map;
    }

    /**
     * Records receipt of an envelope only during an active run and only when it carries a
     * diagnostic_v1 block. The block must name the current run, have epoch and connection ids of
     * 36 lowercase-hex-or-hyphen characters, and a positive message number. Any mismatch or
     * missing key emits invalid_envelope_diagnostic instead, without the envelope's fields.
     */
    public final void handleEnvelope(JSONObject jSONObject, long localSocket, long localMessage, long receiveNs) {
        boolean active = isActive();
        try {
            if (active) {
                JSONObject optJSONObject = jSONObject.optJSONObject("diagnostic_v1");
                if (optJSONObject != null) {
                    if (!ObjectUtils.areEqual(optJSONObject.getString("run"), runId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String string = optJSONObject.getString("epoch");
                    String string2 = optJSONObject.getString("connection");
                    long j2 = optJSONObject.getLong("message");
                    if (!Pattern.compile("[a-f0-9-]{36}").matcher(string).matches() || !Pattern.compile("[a-f0-9-]{36}").matcher(string2).matches() || j2 <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    emit(newEvent(this, "envelope").put("epoch", string).put("connection", string2).put("message", j2).put("local_socket", localSocket).put("local_message", localMessage).put("receive_ns", receiveNs));
                }
            }
        } catch (Exception e) {
            emit(newEvent(this, "invalid_envelope_diagnostic"));
        }
    }

    public final void start(Context context) {
        // Synchronized so that concurrent calls cannot start two sets of threads. started is set
        // only after every check passes, so a failed attempt can be retried by a later call.
        synchronized (this) {
            if (started.get()) {
                return;
            }
            File filesDir = context.getExternalFilesDir(null);
            if (filesDir == null) {
                return;
            }
            File triggerFile = new File(filesDir, "live-timing-enable.json");
            try {
                // The trigger file is capped at 1024 bytes, and a missing file just leaves logging
                // off.
                if (!triggerFile.isFile() || triggerFile.length() > 1024L) {
                    return;
                }
                JSONObject trigger = new JSONObject(ChannelFactory.readText(triggerFile, Charsets.UTF_8));
                long j = trigger.getLong("until_ms");
                String triggeredRunId = trigger.getString("run");
                if (!RunValidator.check(trigger, System.currentTimeMillis())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                File file2 = new File(filesDir, "live-timing-" + triggeredRunId + ".jsonl");
                // createNewFile returns false when the run file already exists. Reusing it is
                // refused under the live-simple-v1 policy, for a non-regular file, or once it
                // holds 104856576 bytes, which is 1024 below the limit_bytes value in the started
                // event.
                if (!file2.createNewFile() && (ObjectUtils.areEqual(trigger.optString("policy"), "live-simple-v1") || !file2.isFile() || file2.length() >= 104856576L)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                started.set(true);
                // runId is published before untilMs, so by the time isActive turns true,
                // handleEnvelope already compares against the new run.
                runId = triggeredRunId;
                untilMs = j;
                Thread writer = new Thread(new BackgroundTask(file2, filesDir, triggeredRunId, 4), "live-timing-writer");
                // Daemon threads do not keep the process alive on their own.
                writer.setDaemon(true);
                writer.start();
                JSONObject startedEvent = newEvent(this, "started").put("version", 100).put("until_ms", untilMs)
                        .put("run", triggeredRunId).put("limit_bytes", 104857600L).put("initial_bytes", file2.length())
                        .put("frame_boundary", "hardware_commit_not_optical_scanout");
                // Emitted only after untilMs is set, because enqueue discards events while
                // inactive.
                emit(startedEvent);
                Context applicationContext = context.getApplicationContext();
                // Method references to enabled and emit, passed to the liveness runnable together
                // with a main-looper Handler and a shared tick counter.
                DispatchedTask enabledProvider = new DispatchedTask(0, this, LiveTimingLogger.class, "enabled", "enabled()Z", 0, 7);
                ActionLambda2 emitter = new ActionLambda2(1, this, LiveTimingLogger.class, "emit", "emit(Lorg/json/JSONObject;)V", 0, 3);
                AtomicLong lastTick = new AtomicLong(0L);
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                DiagnosticRunnable liveness = new DiagnosticRunnable(applicationContext, emitter, enabledProvider, lastTick, handler, 1);
                Thread livenessThread = new Thread(liveness, "live-timing-liveness");
                livenessThread.setDaemon(true);
                livenessThread.start();
                Thread clockThread = new Thread(new BackgroundWorkRunnable(2), "live-timing-clock");
                clockThread.setDaemon(true);
                clockThread.start();
            } catch (Exception e) {
                // Logging stays off when the trigger file is missing or invalid
            }
        }
    }

    /**
     * Emits field_visibility only when an id|key pair's visibility changes; the first report for a
     * pair always counts as a change because there is no previous value.
     */
    public final void logFieldVisibility(String str, String str2, String str3, boolean visible) {
        try {
            if (isActive()) {
                String join = JsonFields.join(str, "|", str2);
                Boolean previous = (Boolean) visibilityState.put(join, visible);
                // Once the map grows past 8192 pairs it is wiped and visibility_limit is emitted
                // in place of this change, so afterwards every pair reports afresh.
                if (visibilityState.size() > 8192) {
                    visibilityState.clear();
                    emit(newEvent(this, "visibility_limit"));
                    return;
                }
                if (!ObjectUtils.areEqual(previous, visible)) {
                    JSONObject jSONObject = newEvent(this, "field_visibility").put("id", str).put("key", str2).put("visible", visible);
                    // Reasons outside the five known ones are reported as UNKNOWN.
                    if (!SetUtils.setOf(new String[]{"LAYOUT", "OFFSCREEN", "DISPOSED", "WINDOW_HIDDEN", "WINDOW_UNFOCUSED"}).contains(str3)) {
                        str3 = null;
                    }
                    emit(jSONObject.put("reason", str3 == null ? "UNKNOWN" : str3));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same unchecked rethrow as in the avatar cache: the Throwable escapes unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
