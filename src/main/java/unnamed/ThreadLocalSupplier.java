/*
 * Per-thread factory: the first get on each thread builds a value chosen by kind. Objects such as
 * date formats, calendars and random generators are therefore created once per thread instead of
 * being shared between threads.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.WeakHashMap;

public final class ThreadLocalSupplier extends ThreadLocal {
    public final int kind;

    public ThreadLocalSupplier(int n) {
        super();
        kind = n;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            // Needs a Looper on the calling thread. With one, the result combines a frame
            // dispatcher built from the thread's Choreographer and Handler with its frame clock.
            // Without one, Errors.fail is called.
            case 0: {
                Object companion = UiFrameDispatcher.COMPANION;
                CoroutineContext context = null;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    Handler handler = PlatformHelpers.newHandler(looper);
                    UiFrameDispatcher dispatcher = new UiFrameDispatcher(choreographer, handler);
                    context = ContextUtils.combine(dispatcher, dispatcher.frameClock);
                } else {
                    Errors.fail("no Looper on this thread");
                }
                return context;
            }
            case 1:
                // Strict HTTP-style date parsing in GMT. Locale.US keeps day and month names in
                // English whatever the device locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
            case 2:
                return new Random();
            case 3:
                // A non-lenient calendar rejects out-of-range fields instead of rolling them over.
                Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
                calendar.setLenient(false);
                return calendar;
            case 4:
                IntHolder holder = new IntHolder();
                holder.value = 0;
                return holder;
            case 5:
                return 0L;
            case 6:
                // Each thread gets a fresh status, recorded in the shared WeakHashMap under its
                // monitor. The thread is a weak key, so entries for dead threads can be dropped.
                ClipDataFactory.checkNotNull(Thread.currentThread());
                ThreadStatus status = new ThreadStatus();
                status.flag = false;
                status.value = null;
                Object weakObj = Thread.currentThread();
                WeakHashMap weakHashMap = ThreadRegistry.STATUSES;
                synchronized (weakHashMap) {
                    weakHashMap.put(weakObj, status);
                }
                return status;
            // Kinds 7 and above, and negative kinds, fall back to a new Random, the same as kind
            // 2.
            default:
                return new Random();
        }
    }
}
