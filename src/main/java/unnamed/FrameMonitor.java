package unnamed;

import android.os.SystemClock;

import java.util.Map;

import kotlin.Pair;

/**
 * The frame timings of the main activity while it is in the foreground: the attached listener, its
 * window and thread, and the frames counted since startTimeMs. reset() records them as one
 * frame_stats event and starts counting again.
 */
public final class FrameMonitor {
    public Object listener;
    public Object window;
    public Object handlerThread;
    public long startTimeMs;
    public long frames;
    public long slowFrames;
    public long frozenFrames;

    /** Counts one frame of totalNanos, slow when it took longer than expectedNanos. */
    public final synchronized void addFrame(long totalNanos, long expectedNanos) {
        this.frames++;
        if (totalNanos > expectedNanos) {
            this.slowFrames++;
        }
        // A frame of more than 700 ms is frozen.
        if (totalNanos > 700000000L) {
            this.frozenFrames++;
        }
    }

    public final void reset() {
        Map properties;
        synchronized (this) {
            properties = this.frames == 0 ? null : MapFactory.mapOf(new Pair("frames", this.frames), new Pair("slow_frames", this.slowFrames),
                    new Pair("frozen_frames", this.frozenFrames), new Pair("duration_ms", SystemClock.elapsedRealtime() - this.startTimeMs));
            this.frames = 0;
            this.slowFrames = 0;
            this.frozenFrames = 0;
        }
        if (properties != null) {
            TelemetryManager.recordEventWithDefaults("frame_stats", properties, null, null, null);
        }
    }
}
