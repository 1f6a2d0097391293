/*
 * Forwards each frame's total duration from the window's frame metrics to FrameMonitor.addFrame,
 * which counts it against the expected frame time.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

/** Counts each frame the window reports into the monitor, against the display's frame time. */
public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMonitor monitor;
    /**
     * The slow-frame threshold in nanoseconds, fixed for this listener's life.
     */
    public final long expectedFrameNanos;

    public FrameMetricsListener(FrameMonitor monitor, long expectedFrameNanos) {
        this.monitor = monitor;
        this.expectedFrameNanos = expectedFrameNanos;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        // dropCountSinceLastInvocation is not read, so only the reported frames are counted.
        this.monitor.addFrame(frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION), this.expectedFrameNanos);
    }
}
