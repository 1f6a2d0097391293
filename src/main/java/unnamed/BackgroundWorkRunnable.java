package unnamed;

import kotlin.text.Charsets;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Runnable whose work depends on {@link #mode}.
 * <p>
 * Mode 0: only reads a static field of {@link AlarmManagerSchedulerBroadcastReceiver}.
 * <p>
 * Mode 1: holding the lock of the root view list, on API 30 and later posts a refresh to
 * every root view; below API 30 updates each view's "show layout bounds" setting and posts
 * a refresh to the views whose setting changed.
 * <p>
 * Any other mode: while the timing logger is active, connects to the clock helper (its address is a setting),
 * exchanges timestamps eight times and logs each exchange as a "clock" event (or a
 * "clock_unavailable" event on failure), then waits 30 seconds.
 */
public final class BackgroundWorkRunnable implements Runnable {
    public BackgroundWorkRunnable(int mode) {
        this.mode = mode;
    }

    public final int mode;
    @Override
    public void run() {
        int mode = this.mode;
        if (mode == 0) {
            // The value read is discarded; this mode does nothing else.
            int unused = AlarmManagerSchedulerBroadcastReceiver.a;
            return;
        }
        if (mode == 1) {
            ViewList viewList = RootView.rootViews;
            // The list's lock is held for the whole pass, including every post.
            synchronized (viewList) {
                if (Build.VERSION.SDK_INT >= 30) {
                    for (int i = 0; i < viewList.size; i++) {
                        RootView rootView = (RootView) viewList.items[i];
                        rootView.post(new ViewRunnable(rootView, 3));
                    }
                    return;
                }
                for (int i = 0; i < viewList.size; i++) {
                    RootView rootView = (RootView) viewList.items[i];
                    // Read before the update, so a refresh is posted only when the setting
                    // actually changed.
                    boolean shouldShowLayoutBounds = rootView.getShowLayoutBounds();
                    Class<?> cls = RootView.rootClass;
                    rootView.setShowLayoutBounds(RootView.shouldShowLayoutBounds());
                    if (shouldShowLayoutBounds != rootView.getShowLayoutBounds()) {
                        rootView.post(new ViewRunnable(rootView, 2));
                    }
                }
                return;
            }
        }
        LiveTimingLogger logger = LiveTimingLogger.INSTANCE;
        // Runs until the logger turns inactive or the thread is interrupted during the 30-second
        // wait.
        while (LiveTimingLogger.isActive()) {
            try {
                String helper = ServerAddresses.clockHelper();
                Socket socket = new Socket(helper.substring(0, helper.lastIndexOf(':')), Integer.parseInt(helper.substring(helper.lastIndexOf(':') + 1)));
                try {
                    // A helper that does not answer within 2 seconds makes readLine throw, ending
                    // this round as clock_unavailable.
                    socket.setSoTimeout(2000);
                    InputStream inputStream = socket.getInputStream();
                    inputStream.getClass();
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    OutputStream outputStream = socket.getOutputStream();
                    // Up to eight exchanges share one connection; the first failure skips the rest
                    // of the round.
                    for (int exchange = 0; exchange < 8; exchange++) {
                        long sentAt = System.nanoTime();
                        outputStream.write(new byte[]{67, 10});
                        outputStream.flush();
                        String line = bufferedReader.readLine();
                        // A closed connection makes readLine return null, which throws here and is
                        // logged as clock_unavailable.
                        line.getClass();
                        Iterable parts = Splitter.split(line, new char[]{','}, 6);
                        ArrayList timestamps = new ArrayList(ListUtils.collectionSizeOrDefault(parts, 10));
                        for (String str : (Iterable<String>) parts) {
                            // A non-numeric part throws NumberFormatException and ends the round
                            // as clock_unavailable.
                            timestamps.add(Long.valueOf(Long.parseLong(str)));
                        }
                        // Example: sent at 100, helper times 150 and 160, received at 200 passes;
                        // helper times 160 then 150 fail, as does a line with three values.
                        long receivedAt = System.nanoTime();
                        // The helper's receive and send times must lie between our send and receive times.
                        if (timestamps.size() != 2 || sentAt > ((Number) timestamps.get(0)).longValue() || ((Number) timestamps.get(0)).longValue() > ((Number) timestamps.get(1)).longValue() || ((Number) timestamps.get(1)).longValue() > receivedAt) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        JSONObject event = LiveTimingLogger.newEvent(logger, "clock");
                        event.put("app_send_ns", sentAt);
                        event.put("app_receive_ns", receivedAt);
                        event.put("helper_receive_ns", ((Number) timestamps.get(0)).longValue());
                        event.put("helper_send_ns", ((Number) timestamps.get(1)).longValue());
                        LiveTimingLogger.emit(event);
                    }
                } catch (Throwable th) {
                    // Closes the socket while keeping the original failure, then rethrows it to
                    // the outer catch.
                    ResultUtils.closeFinally(socket, th);
                    throw th;
                }
                socket.close();
            } catch (Exception unused) {
                JSONObject unavailableEvent = LiveTimingLogger.newEvent(logger, "clock_unavailable");
                LiveTimingLogger.emit(unavailableEvent);
            }
            try {
                Thread.sleep(30000L);
            } catch (InterruptedException unused2) {
                return;
            }
        }
    }
}
