package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * A background thread's body, picked by kind. Kind 4 is the live-timing run's writer
 * (LiveTimingLogger.start): it takes the logger's queued events, builds each on this thread and
 * appends it to the run's file as one JSON line, until the run's deadline has passed and the queue
 * is empty, or until the next line would reach into the last 1024 bytes below limit_bytes (the
 * reserve that start also keeps when it reuses a file). It then appends a stopped event with the
 * stop reason and the count of events dropped on a full queue. The event name "stopped", its
 * fields and the reason "LIMIT" are guesses; DEADLINE is the logger's own default. The other kind
 * built (StartupInitializer's 2, the emoji font loader) is not written here.
 */
public final class BackgroundTask implements Runnable {
    /** limit_bytes of the run's started event. */
    public static final long LIMIT_BYTES = 104857600L;
    public final int kind;
    public final File file;
    public final File filesDir;
    public final String runId;

    public BackgroundTask(File file, File filesDir, String runId, int kind) {
        this.kind = kind;
        this.file = file;
        this.filesDir = filesDir;
        this.runId = runId;
    }

    @Override
    public final void run() {
        File file = this.file;
        try (OutputStream out = new FileOutputStream(file, true)) {
            long size = file.length();
            while (true) {
                Function0 producer = (Function0) LiveTimingLogger.eventQueue.poll(250L, TimeUnit.MILLISECONDS);
                if (producer == null) {
                    out.flush();
                    if (!LiveTimingLogger.isActive()) {
                        break;
                    }
                    continue;
                }
                byte[] line = (producer.invoke() + "\n").getBytes(Charsets.UTF_8);
                if (size + line.length > LIMIT_BYTES - 1024L) {
                    // Logging ends here: later events are discarded by enqueue.
                    LiveTimingLogger.stopReason = "LIMIT";
                    LiveTimingLogger.untilMs = 0L;
                    break;
                }
                out.write(line);
                size += line.length;
            }
            String stopped = LiveTimingLogger.newEvent(LiveTimingLogger.INSTANCE, "stopped").put("run", this.runId)
                    .put("reason", LiveTimingLogger.stopReason).put("dropped", LiveTimingLogger.droppedCount.get())
                    .put("bytes", size) + "\n";
            out.write(stopped.getBytes(Charsets.UTF_8));
        } catch (Exception e) {
            // A failed write ends the run's file; the logger's queue then fills and drops.
        }
    }
}
